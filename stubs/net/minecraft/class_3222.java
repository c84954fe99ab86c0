package net.minecraft;

// Stand-in for Minecraft's ServerPlayerEntity.
public class class_3222 {
	public class_3218 world;
	public final boolean creative;
	public boolean mayBuild = true;
	public double x, y = 64, z;
	public final class_1661 inventory = new class_1661();
	public final class_3244 field_13987 = new class_3244(this, new java.util.ArrayList<>());
	public final class_1723 field_7498 = new class_1723();
	public class_3222(class_3218 world, boolean creative) { this.world = world; this.creative = creative; world.players.add(this); }
	public class_3218 method_51469() { return world; }
	public boolean method_68878() { return creative; }
	public class_1661 method_31548() { return inventory; }
	public boolean method_7294() { return mayBuild; }
	/**
	 * Fixed 4.5 reach from x, y, z; Minecraft measures from the eyes.
	 */
	public boolean method_56093(class_2338 pos, double more) { return Math.hypot(Math.hypot(pos.method_10263() - x, pos.method_10264() - y), pos.method_10260() - z) < 4.5 + more; }
}
