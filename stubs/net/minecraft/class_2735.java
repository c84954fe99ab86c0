package net.minecraft;

// Stand-in for Minecraft's UpdateSelectedSlotS2CPacket.
public record class_2735(int slot) {}
