/*
 * Registers the mod's world-generation features at game start and hooks each one into biome
 * decoration. onInitialize calls register once per feature, 21 times, passing the feature object,
 * the biome predicate and the placed-feature entry that each feature class exposes. register files
 * the feature under this mod's namespace and hands the placed feature's registry key to Fabric's
 * BiomeModifications. The only state shared across calls is the game's feature registry and
 * Fabric's list of biome changes.
 */
package net.mcreator.philipsruinsfabric;

import java.util.function.Predicate;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.mcreator.philipsruinsfabric.world.features.CobblestonetomerockFeature;
import net.mcreator.philipsruinsfabric.world.features.CobblestonewallFeature;
import net.mcreator.philipsruinsfabric.world.features.LampstonepostFeature;
import net.mcreator.philipsruinsfabric.world.features.Rock2Feature;
import net.mcreator.philipsruinsfabric.world.features.Rock3Feature;
import net.mcreator.philipsruinsfabric.world.features.Rock4Feature;
import net.mcreator.philipsruinsfabric.world.features.RockFeature;
import net.mcreator.philipsruinsfabric.world.features.Sandruin2Feature;
import net.mcreator.philipsruinsfabric.world.features.SandruinFeature;
import net.mcreator.philipsruinsfabric.world.features.Sandruincool55Feature;
import net.mcreator.philipsruinsfabric.world.features.Stonerock1Feature;
import net.mcreator.philipsruinsfabric.world.features.StonerockgrassFeature;
import net.mcreator.philipsruinsfabric.world.features.StonewitchspawnerFeature;
import net.mcreator.philipsruinsfabric.world.features.Swampruin1Feature;
import net.mcreator.philipsruinsfabric.world.features.Swamptree1Feature;
import net.mcreator.philipsruinsfabric.world.features.Swamptree2Feature;
import net.mcreator.philipsruinsfabric.world.features.TreeFeature;
import net.mcreator.philipsruinsfabric.world.features.TreeruinFeature;
import net.mcreator.philipsruinsfabric.world.features.VinehomecobbestoneFeature;
import net.mcreator.philipsruinsfabric.world.features.WoodFeature;
import net.mcreator.philipsruinsfabric.world.features.WoodlogFeature;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_6796;
import net.minecraft.class_6880;

/**
 * The mod's "main" entrypoint, named in fabric.mod.json: registers each feature under its placed id
 * and adds its placed feature to the biomes of its GENERATE_BIOMES.
 */
public class PhilipsRuinsFabricMod implements ModInitializer {
	/**
	 * Namespace of every id that register creates, so register("rock_2", ...) yields
	 * philips_ruins__fabric:rock_2. The test hard-codes the same string for feature and template
	 * ids, so the two must change together.
	 */
	public static final String MODID = "philips_ruins__fabric";

	/**
	 * Fabric calls this once at startup. Each line reads only its own feature class, so one line
	 * can be moved or removed without changing what the others register.
	 */
	@Override
	public void onInitialize() {
		// Arguments are evaluated left to right, so feature() has set PLACED_FEATURE before it is read.
		register("cobblestonetomerock", CobblestonetomerockFeature.feature(), CobblestonetomerockFeature.GENERATE_BIOMES, CobblestonetomerockFeature.PLACED_FEATURE);
		register("cobblestonewall", CobblestonewallFeature.feature(), CobblestonewallFeature.GENERATE_BIOMES, CobblestonewallFeature.PLACED_FEATURE);
		register("lampstonepost", LampstonepostFeature.feature(), LampstonepostFeature.GENERATE_BIOMES, LampstonepostFeature.PLACED_FEATURE);
		register("rock", RockFeature.feature(), RockFeature.GENERATE_BIOMES, RockFeature.PLACED_FEATURE);
		// Ids are written by hand and need not follow the class name: Rock2Feature is filed as
		// rock_2.
		register("rock_2", Rock2Feature.feature(), Rock2Feature.GENERATE_BIOMES, Rock2Feature.PLACED_FEATURE);
		register("rock_3", Rock3Feature.feature(), Rock3Feature.GENERATE_BIOMES, Rock3Feature.PLACED_FEATURE);
		register("rock_4", Rock4Feature.feature(), Rock4Feature.GENERATE_BIOMES, Rock4Feature.PLACED_FEATURE);
		register("sandruin", SandruinFeature.feature(), SandruinFeature.GENERATE_BIOMES, SandruinFeature.PLACED_FEATURE);
		register("sandruin_2", Sandruin2Feature.feature(), Sandruin2Feature.GENERATE_BIOMES, Sandruin2Feature.PLACED_FEATURE);
		register("sandruincool_55", Sandruincool55Feature.feature(), Sandruincool55Feature.GENERATE_BIOMES, Sandruincool55Feature.PLACED_FEATURE);
		register("stonerock_1", Stonerock1Feature.feature(), Stonerock1Feature.GENERATE_BIOMES, Stonerock1Feature.PLACED_FEATURE);
		register("stonerockgrass", StonerockgrassFeature.feature(), StonerockgrassFeature.GENERATE_BIOMES, StonerockgrassFeature.PLACED_FEATURE);
		register("stonewitchspawner", StonewitchspawnerFeature.feature(), StonewitchspawnerFeature.GENERATE_BIOMES, StonewitchspawnerFeature.PLACED_FEATURE);
		register("swampruin_1", Swampruin1Feature.feature(), Swampruin1Feature.GENERATE_BIOMES, Swampruin1Feature.PLACED_FEATURE);
		register("swamptree_1", Swamptree1Feature.feature(), Swamptree1Feature.GENERATE_BIOMES, Swamptree1Feature.PLACED_FEATURE);
		register("swamptree_2", Swamptree2Feature.feature(), Swamptree2Feature.GENERATE_BIOMES, Swamptree2Feature.PLACED_FEATURE);
		register("tree", TreeFeature.feature(), TreeFeature.GENERATE_BIOMES, TreeFeature.PLACED_FEATURE);
		register("treeruin", TreeruinFeature.feature(), TreeruinFeature.GENERATE_BIOMES, TreeruinFeature.PLACED_FEATURE);
		register("vinehomecobbestone", VinehomecobbestoneFeature.feature(), VinehomecobbestoneFeature.GENERATE_BIOMES, VinehomecobbestoneFeature.PLACED_FEATURE);
		register("wood", WoodFeature.feature(), WoodFeature.GENERATE_BIOMES, WoodFeature.PLACED_FEATURE);
		register("woodlog", WoodlogFeature.feature(), WoodlogFeature.GENERATE_BIOMES, WoodlogFeature.PLACED_FEATURE);
	}

	/**
	 * The predicate is stored, not run here. GENERATE_BIOMES is consulted later, once per biome,
	 * when Fabric applies its modifications.
	 */
	private static void register(String id, class_3031<?> feature, Predicate<BiomeSelectionContext> biomes, class_6880<class_6796> placed) {
		// field_11138 is the game's feature registry, so a later lookup of this id returns the
		// very instance that feature() produced.
		class_2378.method_10230(class_2378.field_11138, new class_2960(MODID, id), feature);
		// method_40230 gives the entry's registry key as an Optional. An entry held without a key
		// makes orElseThrow throw NoSuchElementException, which aborts startup at this feature.
		// field_13173 is the surface-structures step.
		BiomeModifications.addFeature(biomes, class_2893.class_2895.field_13173, placed.method_40230().orElseThrow());
	}
}
