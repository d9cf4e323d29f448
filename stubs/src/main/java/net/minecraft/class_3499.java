// Stand-in for Minecraft 1.19.2's StructureTemplate (intermediary class_3499), not the real class:
// the blocks of a structure NBT file, each block with one state; method_15172 is place.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;

public class class_3499 {
	private final class_2960 id;
	private final Map<class_2338, class_2680> blocks;

	private class_3499(class_2960 id, Map<class_2338, class_2680> blocks) {
		this.id = id;
		this.blocks = blocks;
	}

	static class_3499 load(class_2960 id) {
		String path = "data/" + id.namespace() + "/structures/" + id.path() + ".nbt";
		try (InputStream in = class_3499.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return null;
			CompoundBinaryTag nbt = BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP);
			ListBinaryTag palette = nbt.getList("palette");
			Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
			for (BinaryTag tag : nbt.getList("blocks")) {
				CompoundBinaryTag block = (CompoundBinaryTag) tag;
				ListBinaryTag pos = block.getList("pos");
				class_2960 name = new class_2960(palette.getCompound(block.getInt("state")).getString("Name"));
				class_2248 known = class_2246.byId(name);
				if (known == null)
					throw new IllegalArgumentException("Unknown block " + name + " in " + path);
				blocks.put(new class_2338(pos.getInt(0), pos.getInt(1), pos.getInt(2)), known.getDefaultState());
			}
			return new class_3499(id, blocks);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Sets the template's blocks with their lowest corner at pos, mirrored and then rotated about
	 * pivot, leaving out the blocks that a processor ignores. Answers whether it set any, and keeps
	 * each placement in the world.
	 */
	public boolean method_15172(class_5281 world, class_2338 pos, class_2338 pivot, class_3492 data, class_5819 random, int flags) {
		List<class_2248> set = new ArrayList<>();
		blocks.forEach((relative, state) -> {
			if (data.processors.stream().anyMatch(processor -> processor.blocks().contains(state.method_26204())))
				return;
			int x = pos.method_10263() + relative.method_10263() - pivot.method_10263();
			int z = pos.method_10260() + relative.method_10260() - pivot.method_10260();
			if (data.mirror == class_2415.LEFT_RIGHT)
				z = -z;
			else if (data.mirror == class_2415.FRONT_BACK)
				x = -x;
			int turnedX = switch (data.rotation) {
				case NONE -> x;
				case CLOCKWISE_90 -> -z;
				case CLOCKWISE_180 -> -x;
				case COUNTERCLOCKWISE_90 -> z;
			};
			int turnedZ = switch (data.rotation) {
				case NONE -> z;
				case CLOCKWISE_90 -> x;
				case CLOCKWISE_180 -> -z;
				case COUNTERCLOCKWISE_90 -> -x;
			};
			world.method_8410().setBlockState(new class_2338(pivot.method_10263() + turnedX, pos.method_10264() + relative.method_10264(), pivot.method_10260() + turnedZ), state);
			set.add(state.method_26204());
		});
		if (set.isEmpty())
			return false;
		world.method_8410().placements.add(new class_3218.Placement(id, pos, data.mirror, data.rotation, set));
		return true;
	}
}
