package net.minecraft;

import java.util.List;

// Stand-in for Minecraft's ServerPlayNetworkHandler.
public record class_3244(class_3222 method_32311, List<Object> sent) {
	public void method_14364(Object packet) { sent.add(packet); }
}
