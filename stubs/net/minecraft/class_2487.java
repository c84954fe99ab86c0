package net.minecraft;

// Stand-in for Minecraft's NbtCompound.
public record class_2487(java.util.Map<String, String> entries) {}
