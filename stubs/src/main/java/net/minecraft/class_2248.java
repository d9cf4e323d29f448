// Stand-in for Minecraft 1.19.2's Block (intermediary class_2248), not the real class: a block is
// its id, with one state.
package net.minecraft;

public final class class_2248 {
	private final class_2960 id;
	private final class_2680 defaultState = new class_2680(this);

	class_2248(class_2960 id) {
		this.id = id;
	}

	public class_2960 id() {
		return id;
	}

	public class_2680 getDefaultState() {
		return defaultState;
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
