/*
 * Places the "stone_rock_grass" structure template during world generation, limited to the one
 * dimension in generate_dimensions. feature() creates the instance and stores it in the static
 * fields together with its configured and placed holders. Each call of method_13151 checks the
 * dimension, loads and caches the template, and rolls a rare chance. It then tests one column near
 * the origin and places the template four blocks under the surface if the base block and the
 * condition procedure allow it.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.StonerockgrassAdditionalGenerationConditionProcedure;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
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

public class StonerockgrassFeature extends class_3031<class_3111> {
	/**
	 * All three are null until feature() is called, and each call swaps in fresh values.
	 */
	public static StonerockgrassFeature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	/**
	 * The configured holder must exist before the placed holder can wrap it. Both are created
	 * under one id, and the placed holder has no placement modifiers.
	 */
	public static class_3031<?> feature() {
		FEATURE = new StonerockgrassFeature();
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:stonerockgrass", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:stonerockgrass", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Matches every biome, so only the dimension set narrows where the feature runs.
	 */
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks;
	/**
	 * Cached after the first successful lookup. A null result leaves it null, so later calls retry
	 * the lookup.
	 */
	private class_3499 template = null;

	public StonerockgrassFeature() {
		super(class_3111.field_24893);
		base_blocks = List.of(class_2246.field_10219, class_2246.field_10402, class_2246.field_10520, class_2246.field_10253, class_2246.field_10534, class_2246.field_10102);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (template == null)
			template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("philips_ruins__fabric", "stone_rock_grass"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// The draw plus one spans 1 to 1000000, and 200 values pass, so the chance is 0.02 percent
		// per call.
		if (context.method_33654().method_43048(1000000) + 1 <= 200) {
			// With a bound of 1 the draw is always 0, giving a count of 1.
			int count = context.method_33654().method_43048(1) + 1;
			for (int i = 0; i < count; i++) {
				// Adding 0 to 15 to the origin keeps x and z within the 16 by 16 area starting
				// there.
				int posx = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int posz = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// Taking one off the heightmap height points the check at the block just below it.
				int posy = context.method_33652().method_8624(class_2902.class_2903.field_13195, posx, posz) - 1;
				if (base_blocks.contains(context.method_33652().method_8320(new class_2338(posx, posy, posz)).method_26204())) {
					// Four blocks down, so a block at y 64 gives an origin at y 60.
					class_2338 spawnTo = new class_2338(posx + 0, posy - 4, posz + 0);
					// Only the world and spawnTo's x and z go to the procedure. Mirror and
					// rotation come from random indexes into their enum values, and the same
					// random source goes to the placement call.
					if (StonerockgrassAdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder().put("world", context.method_33652()).put("x", spawnTo.method_10263()).put("z", spawnTo.method_10260()).build()))
						if (template.method_15172(context.method_33652(), spawnTo, spawnTo, new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(3)]).method_15112(context.method_33654())
								.method_16184(class_3793.field_16721).method_15133(false), context.method_33654(), 2))
							anyPlaced = true;
				}
			}
		}
		// Becomes true only when a placement call succeeds. Otherwise it stays false.
		return anyPlaced;
	}
}
