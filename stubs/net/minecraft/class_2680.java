package net.minecraft;

// Stand-in for Minecraft's BlockState.
public record class_2680(String method_26204) {
	/**
	 * Always the block's own id here; Minecraft asks the block.
	 */
	public class_1799 method_65171(class_3218 world, class_2338 pos, boolean includeData) { return new class_1799(method_26204); }
}
