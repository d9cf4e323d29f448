// Stand-in for Minecraft 1.19.2's PlacedFeature (intermediary class_6796), not the real class: a
// configured feature generated at the origin it is given. Placement modifiers are not modelled:
// every caller passes none.
package net.minecraft;

public record class_6796(class_6880<? extends class_2975<?, ?>> feature) {
	public boolean generate(class_5281 world, class_5819 random, class_2338 origin) {
		return feature.value().generate(world, random, origin);
	}
}
