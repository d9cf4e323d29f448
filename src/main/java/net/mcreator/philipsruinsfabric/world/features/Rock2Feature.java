/*
 * Scatters the rock2 structure template across generated terrain. feature() sets up the instance
 * and its configured and placed holders, and method_13151 does the work per call. That work covers
 * the dimension filter, a one-time template load, an 800-in-a-million roll, a random column whose
 * top block must be in a nine-block list, an extra condition procedure, then placement with a
 * random mirror and rotation.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.Rock2AdditionalGenerationConditionProcedure;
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
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5821;
import net.minecraft.class_6796;
import net.minecraft.class_6803;
import net.minecraft.class_6817;
import net.minecraft.class_6880;

public class Rock2Feature extends class_3031<class_3111> {

	/**
	 * All three stay null until feature() runs; it overwrites them on every call.
	 */
	public static Rock2Feature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	public static class_3031<?> feature() {
		FEATURE = new Rock2Feature();
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:rock_2", FEATURE, class_3037.field_13603);
		// The empty modifier list leaves rarity and positioning entirely to method_13151.
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:rock_2", CONFIGURED_FEATURE, List.of());

		return FEATURE;
	}

	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();

	/**
	 * A single allowed dimension; anywhere else the method returns false without drawing random
	 * numbers.
	 */
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks;
	/**
	 * The first lookup result is kept and reused; a null is not stored, so the lookup repeats next
	 * call.
	 */
	private class_3499 template = null;

	public Rock2Feature() {
		super(class_3111.field_24893);
		// Nine accepted blocks, the widest list among these features; the test uses the block of
		// the state, so any state of these counts.
		base_blocks = List.of(class_2246.field_10219, class_2246.field_10402, class_2246.field_10194, class_2246.field_10520, class_2246.field_10253, class_2246.field_10566, class_2246.field_10340, class_2246.field_10102, class_2246.field_10534);
	}

	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (template == null)
			template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("philips_ruins__fabric", "rock2"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// Passes when the 1..1000000 roll is 800 or less, 0.08% or one call in 1250 on average.
		if (context.method_33654().method_43048(1000000) + 1 <= 800) {
			// Always 1, since a draw below 1 can only be 0.
			int count = context.method_33654().method_43048(1) + 1;
			for (int a = 0; a < count; a++) {
				// Column offsets are 0..15; origin (16, 16) with draws 3 and 14 gives (19, 30).
				int i = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int k = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// The heightmap top minus one is the top block, e.g. 65 gives j = 64.
				int j = context.method_33652().method_8624(class_2902.class_2903.field_13195, i, k) - 1;
				if (base_blocks.contains(context.method_33652().method_8320(new class_2338(i, j, k)).method_26204())) {
					// With j = 64 the origin is y = 60, four down; it doubles as the pivot.
					class_2338 spawnTo = new class_2338(i + 0, j - 4, k + 0);
					class_5281 world = context.method_33652();
					int x = spawnTo.method_10263();
					int z = spawnTo.method_10260();
					// The procedure receives the world plus x and z only.
					if (Rock2AdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder().put("world", world).put("x", x).put("z", z).build())) {
						// The mirror index comes from 0..1 and the rotation index from 0..2.
						// Returns true for the chunk only if placement reports success.
						if (template.method_15172(context.method_33652(), spawnTo, spawnTo,
								new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(3)])
										.method_15112(context.method_33654()).method_16184(class_3793.field_16721).method_15133(false),
								context.method_33654(), 2))
							anyPlaced = true;
					}
				}
			}
		}
		return anyPlaced;
	}
}
