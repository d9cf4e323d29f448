// Stand-in for Minecraft 1.19.2's Feature (intermediary class_3031), not the real class;
// method_13151 is generate.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_3031<FC extends class_3037> {
	protected class_3031(Codec<FC> codec) {
	}

	public abstract boolean method_13151(class_5821<FC> context);
}
