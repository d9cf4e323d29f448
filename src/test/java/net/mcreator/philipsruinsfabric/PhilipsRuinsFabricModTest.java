/*
 * Checks the registered features by decorating flat test worlds through Server.decorate and
 * inspecting what got placed. Loader.start runs once before everything, and each test then builds
 * its own world with one dimension, one biome and a chosen ground block at SURFACE_Y. The
 * features() table drives both parameterized tests, and its id column also feeds the end-dimension
 * check. The chunk-walking helpers scan a fixed 300-wide grid, and generate runs a single feature
 * directly.
 */
package net.mcreator.philipsruinsfabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import standin.Loader;
import standin.Server;

class PhilipsRuinsFabricModTest {
	/**
	 * Height of the ground block in every test world. A feature sunk by n has its template origin
	 * at SURFACE_Y - n; for example, rock_3, sunk 5, sits at y 59.
	 */
	private static final int SURFACE_Y = 64;

	@BeforeAll
	static void startMod() throws Exception {
		// The tests look features up by id in class_2378.field_11138, which holds only what has
		// been registered into it.
		Loader.start();
	}

	/** Each feature: a biome and a ground block it accepts, its template, and how deep it is sunk. */
	static Stream<Arguments> features() {
		// Columns are: procedure class prefix, registry id, biome, ground block id, template path
		// and sink depth. A test that declares fewer parameters takes the leading columns only.
		return Stream.of(arguments("Cobblestonetomerock", "cobblestonetomerock", "plains", "coarse_dirt", "cobblestone_tome_rock", 4),
				arguments("Cobblestonewall", "cobblestonewall", "badlands", "red_sand", "cobblestone_wall", 4),
				arguments("Lampstonepost", "lampstonepost", "forest", "podzol", "lamp_stone_post", 4),
				arguments("Rock", "rock", "taiga", "stone", "rock", 4),
				arguments("Rock2", "rock_2", "plains", "dirt_path", "rock2", 4),
				arguments("Rock3", "rock_3", "plains", "dirt", "rock3", 5),
				arguments("Rock4", "rock_4", "desert", "sand", "rock4", 4),
				arguments("Sandruin", "sandruin", "desert", "sand", "sandruin", 4),
				arguments("Sandruin2", "sandruin_2", "badlands", "red_sand", "sandruin2", 4),
				arguments("Sandruincool55", "sandruincool_55", "badlands", "sand", "sandruincool55", 4),
				arguments("Stonerock1", "stonerock_1", "mushroom_fields", "mycelium", "stone_rock1", 4),
				arguments("Stonerockgrass", "stonerockgrass", "plains", "grass_block", "stone_rock_grass", 4),
				arguments("Stonewitchspawner", "stonewitchspawner", "plains", "dirt_path", "stone_witch_spawner", 4),
				arguments("Swampruin1", "swampruin_1", "swamp", "clay", "swamp_ruin1", 4),
				arguments("Swamptree1", "swamptree_1", "swamp", "dirt", "swamp_tree1", 4),
				arguments("Swamptree2", "swamptree_2", "swamp", "sand", "swamp_tree2", 4),
				arguments("Tree", "tree", "savanna_plateau", "grass_block", "tree", 4),
				arguments("Treeruin", "treeruin", "flower_forest", "grass_block", "tree_ruin", 4),
				arguments("Vinehomecobbestone", "vinehomecobbestone", "plains", "mycelium", "vine_home_cobbestone", 4),
				arguments("Wood", "wood", "taiga", "grass_block", "wood", 3),
				arguments("Woodlog", "woodlog", "snowy_plains", "grass_block", "woodlog", 3));
	}

	@ParameterizedTest
	@MethodSource("features")
	void placesItsTemplateSunkUnderItsGround(String name, String id, String biome, String ground, String template, int sunk) {
		class_3218 world = world("overworld", biome, ground);
		class_3218.Placement placement = null;
		// Stops at the first chunk where this feature is placed, giving up after 100000 chunks.
		for (int chunk = 0; placement == null && chunk < 100000; chunk++)
			placement = decorate(world, chunk).stream().filter(placed -> placed.feature().path().equals(id)).map(Server.Placed::placement).findFirst().orElse(null);
		assertNotNull(placement, id + " never placed");
		class_2338 origin = placement.origin();
		// Template paths are spelled apart from ids; for example, rock_2 places the template
		// rock2.
		assertEquals(new class_2960("philips_ruins__fabric", template), placement.template());
		assertEquals(SURFACE_Y - sunk, origin.method_10264());
		// Every unset block below SURFACE_Y is stone in these worlds, so air at the origin means
		// something set it.
		assertEquals(class_2246.AIR, world.method_8320(origin).method_26204());
		assertEquals(new class_2960(ground), world.method_8320(new class_2338(origin.method_10263(), SURFACE_Y, origin.method_10260())).method_26204().id());
	}

	@Test
	void outsideTheOverworldNoFeaturePlacesAndGenerateAnswersFalse() {
		assertEquals(List.of(), placedIds(world("the_nether", "plains", "grass_block"), 20000));
		class_3218 end = world("the_end", "plains", "grass_block");
		class_3218 overworld = world("overworld", "plains", "grass_block");
		features().forEach(row -> {
			class_3031<?> feature = class_2378.field_11138.get(new class_2960("philips_ruins__fabric", (String) row.get()[1]));
			assertFalse(generate(feature, end), row.get()[1] + " generated in the end");
		});
		// Control case: the same helper answers true for woodlog in the overworld, so the false
		// answers above come from the dimension and not from generate.
		assertTrue(generate(class_2378.field_11138.get(new class_2960("philips_ruins__fabric", "woodlog")), overworld));
	}

	@Test
	void onStoneOnlyTheFeaturesThatListStonePlace() {
		// Set.copyOf drops repeats, so this requires each of the four rock features to appear at
		// least once and no other feature to appear.
		assertEquals(Set.of("rock", "rock_2", "rock_3", "rock_4"), Set.copyOf(placedIds(world("overworld", "plains", "stone"), 20000)));
	}

	@Test
	void aFeatureRunsOnlyInTheBiomesOfItsGenerateBiomes() {
		// Every feature the next asserts exclude is listed in the table for desert, badlands or
		// swamp. Their absence on plains therefore shows the biome filter at work, while
		// cobblestonetomerock, listed for plains, must appear.
		List<String> placed = placedIds(world("overworld", "plains", "sand"), 50000);
		assertTrue(placed.contains("cobblestonetomerock"));
		assertFalse(placed.contains("sandruin") || placed.contains("sandruin_2") || placed.contains("sandruincool_55") || placed.contains("swamptree_2"));
	}

	@ParameterizedTest
	@MethodSource("features")
	void conditionAgreesOnlyWithWorldXAndZ(String name) throws Exception {
		// Builds the procedure class name from the name column, so Rock2 gives
		// Rock2AdditionalGenerationConditionProcedure. execute is static, hence the null target on
		// invoke.
		Method execute = Class.forName("net.mcreator.philipsruinsfabric.procedures." + name + "AdditionalGenerationConditionProcedure").getMethod("execute", Map.class);
		Map<String, Object> dependencies = Map.of("world", world("overworld", "plains", "grass_block"), "x", 3, "z", -5);
		assertTrue((boolean) execute.invoke(null, dependencies));
		for (String missing : dependencies.keySet()) {
			// Map.of is immutable, so each case copies it before removing one of world, x or z.
			Map<String, Object> without = new HashMap<>(dependencies);
			without.remove(missing);
			assertFalse((boolean) execute.invoke(null, without), "agreed without " + missing);
		}
	}

	private static class_3218 world(String dimension, String biome, String ground) {
		// An id that class_2246 does not know gives null as the surface block. Every world uses
		// seed 42.
		return new class_3218(class_5321.method_29179(class_2378.field_25298, new class_2960(dimension)), class_5321.method_29179(class_2378.field_25114, new class_2960(biome)),
				class_2246.byId(new class_2960(ground)), SURFACE_Y, 42);
	}

	private static List<Server.Placed> decorate(class_3218 world, int chunk) {
		// Lays the running index out 300 chunks wide: index 299 is chunk (299, 0) and index 300 is
		// chunk (0, 1).
		return Server.decorate(world, chunk % 300, chunk / 300);
	}

	private static List<String> placedIds(class_3218 world, int chunks) {
		List<String> ids = new ArrayList<>();
		for (int chunk = 0; chunk < chunks; chunk++)
			decorate(world, chunk).forEach(placed -> ids.add(placed.feature().path()));
		return ids;
	}

	/** Runs the feature once with a random whose every draw is 0, so that its rarity roll passes. */
	@SuppressWarnings("unchecked")
	private static boolean generate(class_3031<?> feature, class_3218 world) {
		class_5819 zero = new class_5819(0) {
			@Override
			public int method_43048(int bound) {
				return 0;
			}
		};
		// The unchecked cast lets any registered feature run with the default config type, with
		// its origin at (0, 0, 0).
		return ((class_3031<class_3111>) feature).method_13151(new class_5821<>(world, zero, new class_2338(0, 0, 0)));
	}
}
