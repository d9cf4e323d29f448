/*
 * Places a stored structure template as a rare world feature. feature() builds one instance and
 * registers configured and placed forms under the id philips_ruins__fabric:woodlog. method_13151
 * then checks the dimension and lazily loads the template. It rolls a chance, picks a column near
 * the context origin, and places the template only if the block there is in base_blocks and the
 * additional condition procedure agrees.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.WoodlogAdditionalGenerationConditionProcedure;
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

public class WoodlogFeature extends class_3031<class_3111> {
	/**
	 * These static fields stay null until feature() has run, since only that method assigns them.
	 */
	public static WoodlogFeature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	public static class_3031<?> feature() {
		FEATURE = new WoodlogFeature();
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:woodlog", FEATURE, class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:woodlog", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks;
	/**
	 * The template is loaded on first use and cached; if the load yields null, the field stays
	 * null and the load is retried on the next call.
	 */
	private class_3499 template = null;

	public WoodlogFeature() {
		super(class_3111.field_24893);
		this.base_blocks = List.of(class_2246.field_10219);
	}

	public boolean method_13151(class_5821<class_3111> context) {
		// Any dimension outside generate_dimensions is rejected before the template is loaded.
		if (!this.generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (this.template == null)
			this.template = context.method_33652().method_8410().method_14183().method_15091(new class_2960("philips_ruins__fabric", "woodlog"));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// Spawn chance of 890 in 1000000 per chunk
		if (context.method_33654().method_43048(1000000) + 1 <= 890) {
			// With a bound of 1 the draw can only be 0, so count is 1 and the loop below makes a
			// single attempt.
			int count = context.method_33654().method_43048(1) + 1;
			int placeAttempts = 0;
			while (placeAttempts < count) {
				// Adds an offset of 0 to 15 to the context origin's x, and likewise to z on the
				// next line.
				int x = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int z = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// One below the value returned for this column, so the base-block check looks at
				// the block just under it.
				int y = context.method_33652().method_8624(class_2902.class_2903.field_13195, x, z) - 1;
				if (this.base_blocks.contains(context.method_33652().method_8320(new class_2338(x, y, z)).method_26204())) {
					// The template is placed partly sunk into the ground
					class_2338 spawnTo = new class_2338(x + 0, y - 3, z + 0);
					class_5281 world = context.method_33652();
					// anyPlaced is set only when both the procedure and the template placement
					// return true. Mirror and rotation are each picked by a random index into
					// their enum values.
					if (WoodlogAdditionalGenerationConditionProcedure.execute(
							ImmutableMap.<String, Object>builder().put("world", world).put("x", spawnTo.method_10263()).put("z", spawnTo.method_10260()).build())
							&& this.template.method_15172(context.method_33652(), spawnTo, spawnTo,
									new class_3492().method_15125(class_2415.values()[context.method_33654().method_43048(2)])
											.method_15123(class_2470.values()[context.method_33654().method_43048(3)])
											.method_15112(context.method_33654()).method_16184(class_3793.field_16721)
											.method_15133(false),
									context.method_33654(), 2))
						anyPlaced = true;
				}
				placeAttempts++;
			}
		}
		// This is false when the dimension check, the template load or the chance roll fails, or
		// when the attempt places nothing.
		return anyPlaced;
	}
}
