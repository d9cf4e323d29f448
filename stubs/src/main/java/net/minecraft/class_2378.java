// Stand-in for Minecraft 1.19.2's Registry (intermediary class_2378), not the real class: a registry
// holds what is registered in it, by id. CONFIGURED_FEATURE and PLACED_FEATURE stand for the
// built-in worldgen registries that ConfiguredFeatures and PlacedFeatures register into.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
	public static final class_5321<class_2378<class_1959>> field_25114 = class_5321.ofRegistry(new class_2960("worldgen/biome"));
	public static final class_5321<class_2378<class_1937>> field_25298 = class_5321.ofRegistry(new class_2960("dimension"));
	public static final class_2378<class_3031<?>> field_11138 = new class_2378<>(class_5321.ofRegistry(new class_2960("worldgen/feature")));
	public static final class_2378<class_2975<?, ?>> CONFIGURED_FEATURE = new class_2378<>(class_5321.ofRegistry(new class_2960("worldgen/configured_feature")));
	public static final class_2378<class_6796> PLACED_FEATURE = new class_2378<>(class_5321.ofRegistry(new class_2960("worldgen/placed_feature")));

	private final class_5321<class_2378<T>> key;
	private final Map<class_2960, T> entries = new HashMap<>();

	public class_2378(class_5321<class_2378<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.add(id, entry);
		return entry;
	}

	public class_6880<T> add(class_2960 id, T value) {
		entries.put(id, value);
		return new class_6880<>(class_5321.method_29179(key, id), value);
	}

	/** What is registered under this id, or null. */
	public T get(class_2960 id) {
		return entries.get(id);
	}
}
