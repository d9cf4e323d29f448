/*
 * Tries, at a small chance per call, to place the stored structure template swamp_tree2 into the
 * world near the generation origin. feature() builds the instance and fills the static handles.
 * method_13151 runs the per-call path: a dimension filter, a lazy template load and a roll against
 * 1,000,000. It then picks one column offset from the origin by method_43048(16) in x and z,
 * checks the ground block there and asks the condition procedure. Last it places the template with
 * a chosen mirror and rotation and returns whether anything was placed.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.Swamptree2AdditionalGenerationConditionProcedure;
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

public class Swamptree2Feature extends class_3031<class_3111> {
	public Swamptree2Feature() {
		super(class_3111.field_24893);
	}

	/**
	 * Each call makes a new instance and overwrites all three static fields. CONFIGURED_FEATURE
	 * must be set first because PLACED_FEATURE is built from it. The id swamptree_2 here is not
	 * the template id swamp_tree2 loaded in method_13151.
	 */
	public static class_3031<?> feature() {
		FEATURE = new Swamptree2Feature();
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:swamptree_2", FEATURE,
				class_3037.field_13603);
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:swamptree_2", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Swamptree2Feature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	/**
	 * The swamp key is listed twice, so only that one biome key matches.
	 */
	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors
			.includeByKey(class_5321.method_29179(class_2378.field_25114, new class_2960("swamp")), 
				class_5321.method_29179(class_2378.field_25114, new class_2960("swamp")));
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);

	@Override
	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		boolean anyPlaced = false;
		// The template is cached per instance. If the lookup gives null, the field stays null and
		// the next call looks it up again.
		if (template == null) {
			template = context.method_33652().method_8410().method_14183()
					.method_15091(new class_2960("philips_ruins__fabric", "swamp_tree2"));
		}
		if (template == null)
			return false;
		// If method_43048(n) returns 0 to n-1, this passes 600 times in 1,000,000, a 0.06% chance.
		if (context.method_33654().method_43048(1000000) + 1 <= 600) {
			for (int a = 0, _max = 1 + context.method_33654().method_43048(1); a < _max; a++) {
				int posx = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int posz = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				int posy = context.method_33652().method_8624(class_2902.class_2903.field_13195, posx, posz) - 1;
				if (base_blocks.contains(
						context.method_33652().method_8320(new class_2338(posx, posy, posz)).method_26204())) {
					// The template anchor sits 4 below the checked ground block, so ground at y 63
					// puts spawnTo at y 59.
					class_2338 spawnTo = new class_2338(posx + 0, posy - 4, posz + 0);
					class_5281 world = context.method_33652();
					int x = spawnTo.method_10263();
					int z = spawnTo.method_10260();
					// The && short-circuits, so the template is placed only if the procedure
					// returns true, and only the placement call's result can set anyPlaced. x and
					// z equal posx and posz because the offsets are zero.
					if (Swamptree2AdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder()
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
		// True only if at least one attempt passed both the procedure and the placement call.
		return anyPlaced;
	}

	private final List<class_2248> base_blocks = List.of(class_2246.field_10219, class_2246.field_10566, class_2246.field_10460,
			class_2246.field_10102);
	private class_3499 template = null;
}
