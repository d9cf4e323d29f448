// Stand-in for the Fabric API's BiomeModifications, not the real class: it keeps each feature that
// is added, for the stand-in server (standin.Server) to run in the biomes it was added to.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

public final class BiomeModifications {
	public record Addition(Predicate<BiomeSelectionContext> biomes, class_2893.class_2895 step, class_5321<class_6796> feature) {
	}

	public static final List<Addition> ADDED = new ArrayList<>();

	private BiomeModifications() {
	}

	public static void addFeature(Predicate<BiomeSelectionContext> biomes, class_2893.class_2895 step, class_5321<class_6796> feature) {
		ADDED.add(new Addition(biomes, step, feature));
	}
}
