package net.minecraft;

// Stand-in for Minecraft's NbtHelper.
public class class_2512 {
	/**
	 * Writes only Name; Minecraft also adds Properties when present.
	 */
	public static class_2487 method_10686(class_2680 state) { return new class_2487(java.util.Map.of("Name", state.method_26204())); }
}
