package net.minecraft;

// Stand-in for Minecraft's ServerPlayNetworkHandler.
public record class_3244(class_3222 method_32311, java.util.List<Object> sent) {
	public void method_14364(Object packet) { sent.add(packet); }
}
