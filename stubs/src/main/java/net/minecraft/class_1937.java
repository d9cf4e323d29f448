// Stand-in for Minecraft 1.19.2's World (intermediary class_1937), not the real class: only what the mod calls.
package net.minecraft;

public abstract class class_1937 {
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_2378.field_25298, new class_2960("overworld"));

	private final class_5321<class_1937> registryKey;

	protected class_1937(class_5321<class_1937> registryKey) {
		this.registryKey = registryKey;
	}

	public class_5321<class_1937> method_27983() {
		return registryKey;
	}
}
