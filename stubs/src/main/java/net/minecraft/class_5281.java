// Stand-in for Minecraft 1.19.2's StructureWorldAccess (intermediary class_5281), not the real
// interface; method_8410 is toServerWorld, method_8624 getTopY, method_8320 getBlockState.
package net.minecraft;

public interface class_5281 {
	class_3218 method_8410();

	int method_8624(class_2902.class_2903 heightmap, int x, int z);

	class_2680 method_8320(class_2338 pos);
}
