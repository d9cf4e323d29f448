// Stand-in for Minecraft 1.19.2's Random (intermediary class_5819), not the real interface: a
// seeded java.util.Random; method_43048 is nextInt(bound).
package net.minecraft;

public class class_5819 extends java.util.Random {
	public class_5819(long seed) {
		super(seed);
	}

	public int method_43048(int bound) {
		return nextInt(bound);
	}
}
