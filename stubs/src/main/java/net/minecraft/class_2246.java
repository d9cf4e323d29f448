// Stand-in for Minecraft 1.19.2's Blocks (intermediary class_2246), not the real class: the blocks
// that the mod, the flat world and the templates use, each found by its id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2246 {
	private static final Map<class_2960, class_2248> BY_ID = new HashMap<>();
	public static final class_2248 AIR = register("air");
	public static final class_2248 STRUCTURE_BLOCK = register("structure_block");
	public static final class_2248 field_10340 = register("stone");
	public static final class_2248 field_10219 = register("grass_block");
	public static final class_2248 field_10402 = register("mycelium");
	public static final class_2248 field_10520 = register("podzol");
	public static final class_2248 field_10253 = register("coarse_dirt");
	public static final class_2248 field_10566 = register("dirt");
	public static final class_2248 field_10194 = register("dirt_path");
	public static final class_2248 field_10102 = register("sand");
	public static final class_2248 field_10534 = register("red_sand");
	public static final class_2248 field_10460 = register("clay");

	private class_2246() {
	}

	/** The block with this id, or null when there is none. */
	public static class_2248 byId(class_2960 id) {
		return BY_ID.get(id);
	}

	private static class_2248 register(String path) {
		class_2248 block = new class_2248(new class_2960(path));
		BY_ID.put(block.id(), block);
		return block;
	}
}
