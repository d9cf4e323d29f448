/*
 * Places the "sandruin2" structure template into generated terrain, limited to the biomes in
 * GENERATE_BIOMES. feature() builds one instance and registers its configured and placed forms
 * under "philips_ruins__fabric:sandruin_2", and the static fields expose them. Each generation
 * call first checks the dimension, then loads and caches the template, then makes a rarity roll.
 * It then picks a column up to 15 blocks past the origin. The template is placed four blocks below
 * that column's surface only if the surface block is one of the two base_blocks and
 * Sandruin2AdditionalGenerationConditionProcedure returns true.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.Sandruin2AdditionalGenerationConditionProcedure;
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
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5821;
import net.minecraft.class_6796;
import net.minecraft.class_6803;
import net.minecraft.class_6817;
import net.minecraft.class_6880;

public class Sandruin2Feature extends class_3031<class_3111> {
	public static Sandruin2Feature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	/**
	 * Each call creates a new instance and overwrites all three statics, which stay null until
	 * this runs; the placed form gets an empty modifier list.
	 */
	public static class_3031<?> feature() {
		FEATURE = new Sandruin2Feature();
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:sandruin_2", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:sandruin_2", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * "desert" appears twice, so only two distinct biome keys match.
	 */
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.includeByKey(
			class_5321.method_29179(class_2378.field_25114, new class_2960("badlands")), class_5321.method_29179(class_2378.field_25114, new class_2960("desert")), class_5321.method_29179(class_2378.field_25114, new class_2960("desert")));
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks;
	/**
	 * Loaded lazily on the first generation call and reused afterwards; if the lookup gives null,
	 * that call returns false and the next call tries again.
	 */
	private class_3499 template = null;

	public Sandruin2Feature() {
		super(class_3111.field_24893);
		base_blocks = List.of(class_2246.field_10102, class_2246.field_10534);
	}

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (template == null)
			template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("philips_ruins__fabric", "sandruin2"));
		if (template == null)
			return false;
		boolean success = false;
		// The draw plus one lies in 1..1,000,000, so only 1..300 pass, about 0.03% of calls.
		if ((context.method_33654().method_43048(1000000) + 1) <= 300) {
			// method_43048(1) can only return 0, so count is 1 and the body runs once.
			for (int iteration = 0, count = context.method_33654().method_43048(1) + 1; iteration < count; iteration++) {
				int i = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int k = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// The block just below the height that method_8624 reports for this column is the
				// one the base-block test inspects.
				int j = context.method_33652().method_8624(class_2902.class_2903.field_13195, i, k) - 1;
				if (!base_blocks.contains(context.method_33652().method_8320(new class_2338(i, j, k)).method_26204()))
					continue;
				// The template origin is four blocks under the tested surface block, so the ruin
				// is partly buried.
				class_2338 spawnTo = new class_2338(i + 0, j - 4, k + 0);
				class_5281 world = context.method_33652();
				int x = spawnTo.method_10263();
				int z = spawnTo.method_10260();
				// Short-circuit: placement is tried only when the condition, given the world and
				// spawnTo's x and z, returns true; the mirror is taken from indexes 0–1 and the
				// rotation from 0–2 of the enum values.
				if (Sandruin2AdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder().put("world", world).put("x", x).put("z", z).build()) && template
						.method_15172(context.method_33652(), spawnTo, spawnTo,
								new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(3)])
										.method_15112(context.method_33654()).method_16184(class_3793.field_16721).method_15133(false),
								context.method_33654(), 2))
					success = true;
			}
		}
		// The result is true only if the one attempt placed the template.
		return success;
	}
}
