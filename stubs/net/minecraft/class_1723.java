package net.minecraft;

// Stand-in for Minecraft's PlayerScreenHandler.
public class class_1723 {
	public int updates;
	public void method_7623() { updates++; }
}
