// Stand-in for Minecraft 1.19.2's StructureTemplateManager (intermediary class_3485), not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3485 {
	private final Map<class_2960, class_3499> templates = new HashMap<>();

	/** The template read from data/<namespace>/structures/<path>.nbt on the classpath, or null when there is none. */
	public class_3499 method_15091(class_2960 id) {
		return templates.computeIfAbsent(id, class_3499::load);
	}
}
