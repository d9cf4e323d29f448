/*
 * Places the "swamp_tree1" structure template during world generation, in biomes selected by the
 * "swamp" key and only in the dimension held by generate_dimensions. feature() builds the instance
 * and keeps it, plus its configured and placed holders, in static fields. method_13151 checks the
 * dimension, then loads the template once and caches it. It then rolls a chance and tests one
 * column near the origin. The template is placed four blocks under the surface when the block
 * there is in base_blocks and the condition procedure returns true.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.Swamptree1AdditionalGenerationConditionProcedure;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_3111;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3793;
import net.minecraft.class_5321;
import net.minecraft.class_5821;
import net.minecraft.class_6796;
import net.minecraft.class_6803;
import net.minecraft.class_6817;
import net.minecraft.class_6880;

public class Swamptree1Feature extends class_3031<class_3111> {
	/**
	 * These are null until feature() is called, and every call replaces them with new values.
	 */
	public static Swamptree1Feature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	/**
	 * The configured holder has to be made first, since the placed holder wraps it. Both get the
	 * same id, and the placed holder has an empty modifier list.
	 */
	public static class_3031<?> feature() {
		FEATURE = new Swamptree1Feature();
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:swamptree_1", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:swamptree_1", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Chooses only the biome with the "swamp" key, and the dimension check still applies inside
	 * method_13151.
	 */
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.includeByKey(
			class_5321.method_29179(class_2378.field_25114, new class_2960("swamp")),
			class_5321.method_29179(class_2378.field_25114, new class_2960("swamp")));
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	/**
	 * Holds the four allowed blocks. The block just under the surface must be one of them.
	 */
	private final List<class_2248> base_blocks;
	/**
	 * Loaded on the first call and cached. If the lookup gives null it stays null, that call
	 * returns false, and the next call tries again.
	 */
	private class_3499 template = null;

	public Swamptree1Feature() {
		super(class_3111.field_24893);
		base_blocks = List.of(class_2246.field_10219, class_2246.field_10566, class_2246.field_10460, class_2246.field_10102);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (template == null)
			template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("philips_ruins__fabric", "swamp_tree1"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// The draw plus one ranges over 1 to 1000000, and 650 values pass, a chance of 0.065
		// percent per call.
		if (context.method_33654().method_43048(1000000) + 1 <= 650) {
			// With a bound of 1 the draw is always 0, so count is 1.
			int count = context.method_33654().method_43048(1) + 1;
			for (int i = 0; i < count; i++) {
				// Offsets of 0 to 15 place the column inside the 16 by 16 area starting at the
				// origin.
				int posx = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int posz = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// One is taken off the heightmap height so the test reads the block just under it.
				int posy = context.method_33652().method_8624(class_2902.class_2903.field_13195, posx, posz) - 1;
				if (base_blocks.contains(context.method_33652().method_8320(new class_2338(posx, posy, posz)).method_26204())) {
					// The origin is four blocks below the checked block, so y 62 becomes y 58.
					class_2338 spawnTo = new class_2338(posx + 0, posy - 4, posz + 0);
					// Only the world and spawnTo's x and z reach the procedure. Mirror and
					// rotation come from random enum indexes, and the same random source is passed
					// to the placement call.
					if (Swamptree1AdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder().put("world", context.method_33652()).put("x", spawnTo.method_10263()).put("z", spawnTo.method_10260()).build()))
						if (template.method_15172(context.method_33652(), spawnTo, spawnTo, new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(3)]).method_15112(context.method_33654())
								.method_16184(class_3793.field_16721).method_15133(false), context.method_33654(), 2))
							anyPlaced = true;
				}
			}
		}
		// Becomes true only when placement reports success. It stays false after a failed roll, a
		// block not in the list or a refusing procedure.
		return anyPlaced;
	}
}
