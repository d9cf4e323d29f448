// The example: plays the Fabric loader and the server through the stand-in. It starts the mod from
// fabric.mod.json, makes a flat world from its arguments and decorates each chunk as the server's
// SURFACE_STRUCTURES step would, printing each placement and a count per feature.
package standin;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

public final class Example {
	private static final List<String> DIMENSIONS = List.of("overworld", "the_nether", "the_end");

	public static void main(String[] args) throws Exception {
		class_3218 world;
		int chunks;
		try {
			class_2248 surface = class_2246.byId(new class_2960(args[2]));
			chunks = Integer.parseInt(args[4]);
			if (args.length != 6 || !DIMENSIONS.contains(args[0]) || surface == null || chunks < 0)
				throw new IllegalArgumentException();
			world = new class_3218(class_5321.method_29179(class_2378.field_25298, new class_2960(args[0])), class_5321.method_29179(class_2378.field_25114, new class_2960(args[1])),
					surface, Integer.parseInt(args[3]), Long.parseLong(args[5]));
		} catch (RuntimeException e) {
			System.err.println("usage: Example <overworld|the_nether|the_end> <biome> <surface block> <surface height> <chunks> <seed>");
			System.exit(2);
			return;
		}
		Loader.start();
		int side = (int) Math.ceil(Math.sqrt(chunks));
		Map<class_2960, Integer> counts = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
		for (int n = 0; n < chunks; n++) {
			for (Server.Placed placed : Server.decorate(world, n % side, n / side)) {
				class_3218.Placement placement = placed.placement();
				System.out.printf("%s at %d %d %d, mirror %s, rotation %s, set %s%n", placed.feature(), placement.origin().method_10263(), placement.origin().method_10264(),
						placement.origin().method_10260(), placement.mirror(), placement.rotation(), placement.blocks());
				counts.merge(placed.feature(), 1, Integer::sum);
			}
		}
		counts.forEach((feature, count) -> System.out.println(feature + ": " + count));
	}
}
