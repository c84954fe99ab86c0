/*
 * Holds overlay block states in memory: one position-to-state map per class_3218 world, inside a
 * static table shared by all callers, each map created on first use through getOverlaysFor.
 */
package com.alvodor.underlay;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public class UnderlayManager {
	private static final Map<class_3218, Map<class_2338, class_2680>> OVERLAYS = new HashMap<>();

	public static Map<class_2338, class_2680> getOverlaysFor(class_3218 world) {
		// Reads on an unseen world also store an empty map for it; no world's map is ever dropped
		// here.
		return OVERLAYS.computeIfAbsent(world, w -> new HashMap<>());
	}

	public static boolean hasOverlay(class_3218 world, class_2338 pos) {
		return getOverlaysFor(world).containsKey(pos);
	}

	public static class_2680 getOverlay(class_3218 world, class_2338 pos) {
		return getOverlaysFor(world).get(pos);
	}

	public static void addOverlay(class_3218 world, class_2338 pos, class_2680 state) {
		getOverlaysFor(world).put(pos, state);
	}

	public static void removeOverlay(class_3218 world, class_2338 pos) {
		getOverlaysFor(world).remove(pos);
	}
}
