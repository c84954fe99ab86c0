package net.minecraft;

// Stand-in for Minecraft's ItemScatterer.
public class class_1264 {
	/**
	 * Only records the stack; Minecraft spawns item entities.
	 */
	public static void method_5449(class_3218 world, double x, double y, double z, class_1799 stack) { world.drops.add(stack); }
}
