// Stand-in for the server's decoration of a chunk, not the real server: at the SURFACE_STRUCTURES
// step it runs every placed feature added to the world's biome, with one random seeded from the
// world seed and the chunk, at the chunk's corner as origin.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.SplittableRandom;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

public final class Server {
	/** A template placement made by the placed feature with this id. */
	public record Placed(class_2960 feature, class_3218.Placement placement) {
	}

	private Server() {
	}

	public static List<Placed> decorate(class_3218 world, int chunkX, int chunkZ) {
		class_5819 random = new class_5819(new SplittableRandom(world.seed ^ ((long) chunkX << 32 | chunkZ & 0xffffffffL)).nextLong());
		class_2338 origin = new class_2338(chunkX * 16, 0, chunkZ * 16);
		List<Placed> placed = new ArrayList<>();
		for (BiomeModifications.Addition addition : BiomeModifications.ADDED) {
			if (addition.step() != class_2893.class_2895.field_13173 || !addition.biomes().test(() -> world.biome))
				continue;
			int before = world.placements.size();
			class_2378.PLACED_FEATURE.get(addition.feature().value()).generate(world, random, origin);
			for (class_3218.Placement placement : world.placements.subList(before, world.placements.size()))
				placed.add(new Placed(addition.feature().value(), placement));
		}
		return placed;
	}
}
