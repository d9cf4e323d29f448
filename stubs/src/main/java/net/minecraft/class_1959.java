// Stand-in for Minecraft 1.19.2's Biome (intermediary class_1959), not the real class: a biome is
// known here by its key alone.
package net.minecraft;

public final class class_1959 {
	private class_1959() {
	}
}
