/*
 * Places the cobblestone_tome_rock structure template during world generation. feature() builds
 * the single instance and registers its configured and placed holders; the generator then calls
 * method_13151, which checks the dimension and lazily loads and caches the template. It then rolls
 * a rare chance, picks one column in the 16x16 area, and checks the surface block there and an
 * extra condition procedure. If all pass, it stamps the template with a random mirror and
 * rotation.
 */
package net.mcreator.philipsruinsfabric.world.features;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.mcreator.philipsruinsfabric.procedures.CobblestonetomerockAdditionalGenerationConditionProcedure;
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

public class CobblestonetomerockFeature extends class_3031<class_3111> {

	/**
	 * Set only by feature(), so all three statics stay null until it runs; calling it again
	 * replaces them with new objects.
	 */
	public static CobblestonetomerockFeature FEATURE = null;
	public static class_6880<class_2975<class_3111, ?>> CONFIGURED_FEATURE = null;
	public static class_6880<class_6796> PLACED_FEATURE = null;

	public static class_3031<?> feature() {
		FEATURE = new CobblestonetomerockFeature();
		CONFIGURED_FEATURE = class_6803.method_39708("philips_ruins__fabric:cobblestonetomerock", FEATURE, class_3037.field_13603);
		// The placed feature gets an empty modifier list, so rarity, position and surface checks
		// all happen inside method_13151 instead.
		PLACED_FEATURE = class_6817.method_39737("philips_ruins__fabric:cobblestonetomerock", CONFIGURED_FEATURE, List.of());

		return FEATURE;
	}

	public static final Predicate<BiomeSelectionContext> GENERATE_BIOMES = BiomeSelectors.all();

	/**
	 * Only a world whose key is in this one-element set generates the rock; any other dimension
	 * returns false at once.
	 */
	private final Set<class_5321<class_1937>> generate_dimensions = Set.of(class_1937.field_25179);
	private final List<class_2248> base_blocks;
	/**
	 * Cached after the first lookup and reused by later calls on this instance; while the lookup
	 * yields null, the method returns false and tries again on the next call.
	 */
	private class_3499 template = null;

	public CobblestonetomerockFeature() {
		super(class_3111.field_24893);
		base_blocks = List.of(class_2246.field_10219, class_2246.field_10402, class_2246.field_10520, class_2246.field_10253, class_2246.field_10102);
	}

	public boolean method_13151(class_5821<class_3111> context) {
		if (!generate_dimensions.contains(context.method_33652().method_8410().method_27983()))
			return false;
		if (template == null)
			template = context.method_33652().method_8410().method_14183()
					.method_15091(new class_2960("philips_ruins__fabric", "cobblestone_tome_rock"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// A draw from 0..999999 plus one gives 1..1000000, so this passes for 210 values in a
		// million, about 0.021% of calls.
		if (context.method_33654().method_43048(1000000) + 1 <= 210) {
			// A bound of 1 can only yield 0, so count is always 1 and the loop body runs once.
			int count = context.method_33654().method_43048(1) + 1;
			for (int a = 0; a < count; a++) {
				// i and k are the context origin plus 0..15 each; for example, origin (32, -16)
				// with draws 5 and 9 gives column (37, -7).
				int i = context.method_33655().method_10263() + context.method_33654().method_43048(16);
				int k = context.method_33655().method_10260() + context.method_33654().method_43048(16);
				// The heightmap top at that column minus one, so j is the highest block there; a
				// top of 70 gives j = 69.
				int j = context.method_33652().method_8624(class_2902.class_2903.field_13195, i, k) - 1;
				if (base_blocks.contains(context.method_33652().method_8320(new class_2338(i, j, k)).method_26204())) {
					// The origin is sunk four blocks below the surface block, e.g. (37, 65, -7),
					// and serves as both position and pivot.
					class_2338 spawnTo = new class_2338(i + 0, j - 4, k + 0);
					class_5281 world = context.method_33652();
					int x = spawnTo.method_10263();
					int z = spawnTo.method_10260();
					if (CobblestonetomerockAdditionalGenerationConditionProcedure.execute(ImmutableMap.<String, Object>builder().put("world", world).put("x", x).put("z", z)
							.build())) {
						// The mirror index is drawn from 0..1 and the rotation index from 0..2.
						// anyPlaced turns true only when this placement call reports success.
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
