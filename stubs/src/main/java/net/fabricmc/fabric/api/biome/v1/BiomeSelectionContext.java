// Stand-in for the Fabric API's BiomeSelectionContext, not the real interface: the biome being
// decorated, known by its key.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1959;
import net.minecraft.class_5321;

public interface BiomeSelectionContext {
	class_5321<class_1959> getBiomeKey();
}
