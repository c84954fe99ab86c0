package net.minecraft;

// Stand-in for Minecraft's ItemStack.
public record class_1799(String item) {
	/**
	 * Only air is empty here; Minecraft also counts stacks with count 0 or less.
	 */
	public boolean method_7960() { return item.equals("minecraft:air"); }
	public boolean method_45435(java.util.Set<String> features) { return features.contains(item); }
}
