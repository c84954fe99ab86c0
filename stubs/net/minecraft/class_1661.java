package net.minecraft;

// Stand-in for Minecraft's PlayerInventory.
public class class_1661 {
	public final class_1799[] main = new class_1799[36];
	private int selected;
	public int method_7395(class_1799 stack) { return java.util.Arrays.asList(main).indexOf(stack); }
	/**
	 * Negative slots pass here; Minecraft also requires slot >= 0.
	 */
	public static boolean method_7380(int slot) { return slot < 9; }
	public void method_61496(int slot) { selected = slot; }
	public int method_67532() { return selected; }
	public void method_7365(int slot) { class_1799 held = main[selected]; main[selected] = main[slot]; main[slot] = held; }
	public void method_65126(class_1799 stack) { main[selected] = stack; }
}
