// Stand-in for Minecraft 1.19.2's BlockRotation (intermediary class_2470), not the real enum.
package net.minecraft;

public enum class_2470 {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
}
