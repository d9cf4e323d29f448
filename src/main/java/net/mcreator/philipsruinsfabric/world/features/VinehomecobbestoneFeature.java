/*
 * Places the stored structure template vine_home_cobbestone near the generation origin.
 * GENERATE_BIOMES selects all biomes, so inside method_13151 the dimension check and the
 * ground-block list are the filters. feature() assigns FEATURE, then CONFIGURED_FEATURE, then
 * PLACED_FEATURE, which is built from CONFIGURED_FEATURE. Each method_13151 call runs the
 * dimension check, the cached template load, a roll of 230 in 1,000,000, one column near the
 * origin, a ground test, the condition procedure and the mirrored, rotated placement.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.VinehomecobbestoneAdditionalGenerationConditionProcedure;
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

public class VinehomecobbestoneFeature extends class_3031<class_3111> {
	public VinehomecobbestoneFeature() {
		super(class_3111.field_24893);
	}

	public static class_3031<?> feature() {
		FEATURE = new VinehomecobbestoneFeature();
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:vinehomecobbestone", FEATURE,
				class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:vinehomecobbestone", CONFIGURED_FEATURE,
				List.of());
		return FEATURE;
	}

	public static VinehomecobbestoneFeature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	/**
	 * Unlike the keyed selectors in the other features, this accepts every biome.
	 */
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		// An unmatched dimension returns false without touching the template or
		// context.method_33654().
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		boolean anyPlaced = false;
		if (template == null) {
			template = context.method_33652().method_8410().method_14183()
					.method_15091(new class_2960("philips_ruins__fabric", "vine_home_cobbestone"));
		}
		if (template == null)
			return false;
		// If method_43048(n) returns 0 to n-1, 230 of 1,000,000 values pass, a 0.023% chance,
		// about 1 in 4348.
		if (context.method_33654().method_43048(1000000) + 1 <= 230) {
			for (int a = 0, _max = 1 + context.method_33654().method_43048(1); a < _max; a++) {
				int posx = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int posz = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				int posy = context.method_33652().method_8624(class_2902.class_2903.field_13195, posx, posz) - 1;
				if (base_blocks.contains(
						context.method_33652().method_8320(new class_2338(posx, posy, posz)).method_26204())) {
					// The anchor is 4 below the ground block found at posy, so posy 64 gives an
					// anchor at y 60.
					class_2338 spawnTo = new class_2338(posx + 0, posy - 4, posz + 0);
					class_5281 world = context.method_33652();
					int x = spawnTo.method_10263();
					int z = spawnTo.method_10260();
					// Mirror and rotation are picked by index into values(), 0 or 1 for the mirror
					// and 0 to 2 for the rotation. Each index is drawn from
					// context.method_33654(), which is also passed to method_15112 and to
					// method_15172 along with the flag 2.
					if (VinehomecobbestoneAdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder()
							.put("world", world).put("x", x).put("z", z).build())
							&& template.method_15172(context.method_33652(), spawnTo, spawnTo,
									new class_3492()
											.method_15125(class_2415.values()[context.method_33654().method_43048(2)]).method_15123(class_2470.values()[context.method_33654().method_43048(3)])
											.method_15112(context.method_33654())
											.method_16184(class_3793.field_16721).method_15133(false),
									context.method_33654(), 2)) {
						// Set only after both the procedure and method_15172 return true.
						anyPlaced = true;
					}
				}
			}
		}
		return anyPlaced;
	}

	/**
	 * Six blocks are accepted as ground. Anything else skips the single
	 * attempt.
	 */
	private final List<class_2248> base_blocks = List.of(class_2246.field_10219, class_2246.field_10402, class_2246.field_10520,
			class_2246.field_10253, class_2246.field_10102, class_2246.field_10534);
	/**
	 * Null until the first non-null lookup. It is kept per instance, so a new instance from
	 * feature() loads it again.
	 */
	private class_3499 template = null;
}
