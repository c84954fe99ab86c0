package net.minecraft;

// Stand-in for Minecraft's PacketByteBuf.
public class class_2540 extends java.util.ArrayDeque<Object> {
	public void method_10804(int value) { add(value); }
	public int method_10816() { return (Integer) remove(); }
	public void method_10807(class_2338 pos) { add(pos); }
	public class_2338 method_10811() { return (class_2338) remove(); }
	public void method_10794(class_2487 nbt) { add(nbt); }
	public class_2487 method_10798() { return (class_2487) remove(); }
}
