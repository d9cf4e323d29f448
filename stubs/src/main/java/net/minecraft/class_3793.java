// Stand-in for Minecraft 1.19.2's BlockIgnoreStructureProcessor (intermediary class_3793), not the
// real class: the blocks of a template that placing leaves out. field_16721 leaves out structure blocks.
package net.minecraft;

import java.util.List;

public record class_3793(List<class_2248> blocks) {
	public static final class_3793 field_16721 = new class_3793(List.of(class_2246.STRUCTURE_BLOCK));
}
