package net.minecraft;

import java.util.Map;

// Stand-in for Minecraft's NbtCompound.
public record class_2487(Map<String, String> entries) {}
