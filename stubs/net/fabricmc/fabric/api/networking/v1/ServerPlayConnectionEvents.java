package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

// Stand-in for Fabric API's ServerPlayConnectionEvents.
public class ServerPlayConnectionEvents {
	public static final Event<Join> JOIN = new Event<>();
	public interface Join { void onPlayReady(class_3244 handler, Object sender, Object server); }
}
