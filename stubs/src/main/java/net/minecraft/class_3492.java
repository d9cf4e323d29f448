// Stand-in for Minecraft 1.19.2's StructurePlacementData (intermediary class_3492), not the real
// class; method_15125 is setMirror, method_15123 setRotation, method_15112 setRandom, method_16184
// addProcessor, method_15133 setIgnoreEntities. The stand-in's templates hold no entities and no
// random processors, so the random and the entities flag change nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3492 {
	public class_2415 mirror = class_2415.NONE;
	public class_2470 rotation = class_2470.NONE;
	public final List<class_3793> processors = new ArrayList<>();

	public class_3492 method_15125(class_2415 mirror) {
		this.mirror = mirror;
		return this;
	}

	public class_3492 method_15123(class_2470 rotation) {
		this.rotation = rotation;
		return this;
	}

	public class_3492 method_15112(class_5819 random) {
		return this;
	}

	public class_3492 method_16184(class_3793 processor) {
		processors.add(processor);
		return this;
	}

	public class_3492 method_15133(boolean ignoreEntities) {
		return this;
	}
}
