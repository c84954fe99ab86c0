package net.fabricmc.fabric.api.networking.v1;

import java.util.*;

import net.minecraft.*;

// Stand-in for Fabric API's ServerPlayNetworking.
public class ServerPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<class_8710>> RECEIVERS = new HashMap<>();
	public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
	public record Context(class_3222 player) {}
	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { RECEIVERS.put(id, (PlayPayloadHandler<class_8710>) handler); }
	public static void send(class_3222 player, class_8710 payload) { player.field_13987.method_14364(PayloadTypeRegistry.playS2C().carry(payload)); }
	/**
	 * Runs on the caller's thread; Fabric uses the server thread.
	 */
	public static void receive(class_3222 player, class_8710 payload) { RECEIVERS.get(payload.method_56479()).receive(PayloadTypeRegistry.playC2S().carry(payload), new Context(player)); }
}
