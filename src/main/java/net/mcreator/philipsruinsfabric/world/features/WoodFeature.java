/*
 * Places the stored structure template wood one block less deep than the other features, with
 * spawnTo 3 below the ground block rather than 4. The rest of method_13151 follows the same path:
 * dimension check, cached template load and a roll of 800 in 1,000,000. Then come one column near
 * the origin, a test against three ground blocks, the condition procedure and placement with a
 * chosen mirror and rotation. feature() must run before the static fields hold any value.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.WoodAdditionalGenerationConditionProcedure;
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

public class WoodFeature extends class_3031<class_3111> {
	public WoodFeature() {
		super(class_3111.field_24893);
	}

	/**
	 * Builds a fresh instance and replaces FEATURE, CONFIGURED_FEATURE and PLACED_FEATURE in that
	 * order, since each later value is built from the one before.
	 */
	public static class_3031<?> feature() {
		FEATURE = new WoodFeature();
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:wood", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:wood", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static WoodFeature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	/**
	 * Eight biome keys, each given by a single-part name.
	 */
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors
			.includeByKey(class_5321.method_29179(class_2378.field_25114, new class_2960("plains")), 
				class_5321.method_29179(class_2378.field_25114, new class_2960("sunflower_plains")),
				class_5321.method_29179(class_2378.field_25114, new class_2960("snowy_plains")),
				class_5321.method_29179(class_2378.field_25114, new class_2960("badlands")),
				class_5321.method_29179(class_2378.field_25114, new class_2960("forest")),
				class_5321.method_29179(class_2378.field_25114, new class_2960("birch_forest")),
				class_5321.method_29179(class_2378.field_25114, new class_2960("desert")),
				class_5321.method_29179(class_2378.field_25114, new class_2960("taiga")));
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		boolean anyPlaced = false;
		// Loaded once per instance and reused. A null result means the next call tries again
		// before returning false.
		if (template == null) {
			template = context.method_33652().method_8410().method_14183()
					.method_15091(new class_2960("philips_ruins__fabric", "wood"));
		}
		if (template == null)
			return false;
		// If method_43048(n) returns 0 to n-1, this passes 800 times in 1,000,000, a 0.08% chance,
		// the same as TreeFeature.
		if (context.method_33654().method_43048(1000000) + 1 <= 800) {
			for (int a = 0, _max = 1 + context.method_33654().method_43048(1); a < _max; a++) {
				int posx = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int posz = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// This is the height of the column at posx, posz minus one, so the block tested is
				// the one just under that height.
				int posy = context.method_33652().method_8624(class_2902.class_2903.field_13195, posx, posz) - 1;
				if (base_blocks.contains(
						context.method_33652().method_8320(new class_2338(posx, posy, posz)).method_26204())) {
					// The anchor is three below the tested block, so ground at y 64 puts it at y
					// 61.
					class_2338 spawnTo = new class_2338(posx + 0, posy - 3, posz + 0);
					class_5281 world = context.method_33652();
					int x = spawnTo.method_10263();
					int z = spawnTo.method_10260();
					// The procedure sees spawnTo's x and z, which equal posx and posz. A false
					// result skips placement, and a false placement result leaves anyPlaced
					// unchanged.
					if (WoodAdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder()
							.put("world", world).put("x", x).put("z", z).build())
							&& template.method_15172(context.method_33652(), spawnTo, spawnTo,
									new class_3492()
											.method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(3)])
											.method_15112(context.method_33654())
											.method_16184(class_3793.field_16721).method_15133(false),
									context.method_33654(), 2)) {
						anyPlaced = true;
					}
				}
			}
		}
		return anyPlaced;
	}

	/**
	 * Three accepted ground blocks; any other block at posy ends the single attempt and false is
	 * returned.
	 */
	private final List<class_2248> base_blocks = List.of(class_2246.field_10219, class_2246.field_10534, class_2246.field_10102);
	private class_3499 template = null;
}
