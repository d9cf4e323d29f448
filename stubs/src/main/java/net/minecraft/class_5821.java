// Stand-in for Minecraft 1.19.2's FeatureContext (intermediary class_5821), not the real class;
// method_33652, method_33654 and method_33655 are getWorld, getRandom and getOrigin.
package net.minecraft;

public record class_5821<FC extends class_3037>(class_5281 method_33652, class_5819 method_33654, class_2338 method_33655) {
}
