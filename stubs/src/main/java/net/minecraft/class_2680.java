// Stand-in for Minecraft 1.19.2's BlockState (intermediary class_2680), not the real class: a state
// is its block alone; method_26204 is getBlock.
package net.minecraft;

public record class_2680(class_2248 method_26204) {
}
