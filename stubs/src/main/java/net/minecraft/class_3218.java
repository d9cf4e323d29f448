// Stand-in for Minecraft 1.19.2's ServerWorld (intermediary class_3218), not the real class: a flat
// world of one dimension and one biome, whose surface is one block at surfaceY with stone under it
// and air over it, changed by the blocks that are set. It keeps every template placement.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3218 extends class_1937 implements class_5281 {
	private static final int BOTTOM_Y = -64;

	public record Placement(class_2960 template, class_2338 origin, class_2415 mirror, class_2470 rotation, List<class_2248> blocks) {
	}

	public final class_5321<class_1959> biome;
	public final long seed;
	public final List<Placement> placements = new ArrayList<>();
	private final class_2248 surface;
	private final int surfaceY;
	private final Map<class_2338, class_2680> set = new HashMap<>();
	private final class_3485 templates = new class_3485();

	public class_3218(class_5321<class_1937> dimension, class_5321<class_1959> biome, class_2248 surface, int surfaceY, long seed) {
		super(dimension);
		this.biome = biome;
		this.surface = surface;
		this.surfaceY = surfaceY;
		this.seed = seed;
	}

	@Override
	public class_3218 method_8410() {
		return this;
	}

	public class_3485 method_14183() {
		return templates;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		class_2680 state = set.get(pos);
		if (state != null)
			return state;
		int y = pos.method_10264();
		return (y > surfaceY ? class_2246.AIR : y == surfaceY ? surface : class_2246.field_10340).getDefaultState();
	}

	public void setBlockState(class_2338 pos, class_2680 state) {
		set.put(pos, state);
	}

	/** One above the highest block of the column that is not air. */
	@Override
	public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
		int y = surfaceY;
		for (class_2338 pos : set.keySet())
			if (pos.method_10263() == x && pos.method_10260() == z)
				y = Math.max(y, pos.method_10264());
		while (y >= BOTTOM_Y && method_8320(new class_2338(x, y, z)).method_26204() == class_2246.AIR)
			y--;
		return y + 1;
	}
}
