// Stand-in for Minecraft 1.19.2's PlacedFeatures (intermediary class_6817), not the real class;
// method_39737 is register. Placement modifiers are not modelled: every caller passes none.
package net.minecraft;

import java.util.List;

public final class class_6817 {
	private class_6817() {
	}

	public static class_6880<class_6796> method_39737(String id, class_6880<? extends class_2975<?, ?>> feature, List<?> modifiers) {
		return class_2378.PLACED_FEATURE.add(new class_2960(id), new class_6796(feature));
	}
}
