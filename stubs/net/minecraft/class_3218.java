package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's ServerWorld.
public class class_3218 {
	public final List<class_3222> players = new ArrayList<>();
	public final Set<String> features = new HashSet<>();
	public final List<class_1799> drops = new ArrayList<>();
	public int border = 29999984;
	public List<class_3222> method_18456() { return players; }
	public Set<String> method_45162() { return features; }
	/**
	 * Unlike Minecraft, spawn protection is ignored here.
	 */
	public boolean method_8505(class_3222 player, class_2338 pos) { return Math.abs(pos.method_10263()) < border && Math.abs(pos.method_10260()) < border; }
}
