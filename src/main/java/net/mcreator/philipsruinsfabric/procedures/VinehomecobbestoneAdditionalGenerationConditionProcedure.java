package net.mcreator.philipsruinsfabric.procedures;

import java.util.Map;

public class VinehomecobbestoneAdditionalGenerationConditionProcedure {
	/** Agrees once world, x and z are all given; a missing one refuses. */
	public static boolean execute(Map<String, Object> dependencies) {
		return dependencies.get("world") != null && dependencies.get("x") != null && dependencies.get("z") != null;
	}
}
