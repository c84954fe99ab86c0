package net.fabricmc.fabric.api.event;

import java.util.*;

// Stand-in for Fabric API's Event: the host calls the listeners.
public class Event<T> {
	public final List<T> listeners = new ArrayList<>();
	public void register(T listener) { listeners.add(listener); }
}
