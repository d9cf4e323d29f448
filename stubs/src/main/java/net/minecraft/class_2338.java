// Stand-in for Minecraft 1.19.2's BlockPos (intermediary class_2338), not the real class; its
// accessors method_10263, method_10264 and method_10260 are getX, getY and getZ.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
}
