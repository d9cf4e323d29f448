// Stand-in for Minecraft 1.19.2's RegistryEntry (intermediary class_6880), not the real interface:
// a registered value with its key; method_40230 is getKey.
package net.minecraft;

import java.util.Optional;

public record class_6880<T>(class_5321<T> key, T value) {
	public Optional<class_5321<T>> method_40230() {
		return Optional.of(key);
	}
}
