// Stand-in for Minecraft 1.19.2's GenerationStep (intermediary class_2893), not the real class:
// class_2895 is its Feature step, of which only SURFACE_STRUCTURES (field_13173) is used.
package net.minecraft;

public final class class_2893 {
	private class_2893() {
	}

	public enum class_2895 {
		field_13173
	}
}
