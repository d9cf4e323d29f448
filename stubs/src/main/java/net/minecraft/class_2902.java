// Stand-in for Minecraft 1.19.2's Heightmap (intermediary class_2902), not the real class:
// class_2903 is its Type, of which only WORLD_SURFACE_WG (field_13195) is used.
package net.minecraft;

public final class class_2902 {
	private class_2902() {
	}

	public enum class_2903 {
		field_13195
	}
}
