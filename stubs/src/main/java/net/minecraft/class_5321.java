// Stand-in for Minecraft 1.19.2's RegistryKey (intermediary class_5321), not the real class: the
// id of a registry and the id of an entry in it.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 value) {
	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
		return new class_5321<>(registry.value(), value);
	}

	public static <T> class_5321<class_2378<T>> ofRegistry(class_2960 id) {
		return new class_5321<>(new class_2960("root"), id);
	}
}
