/*
 * Registers the four overlay payload types and wires server events and handlers that keep each
 * client's copy of overlay states in step with UnderlayManager. A full snapshot goes out on join,
 * after a world change and after respawn, while single additions and removals go to every player
 * in the affected world. Two client requests are handled here: removing an overlay and picking its
 * item into the inventory. init must run before any of these payloads are sent or received.
 */
package com.alvodor.underlay.network;

import com.alvodor.underlay.UnderlayManager;
import com.alvodor.underlay.network.payloads.AddOverlayPayload;
import com.alvodor.underlay.network.payloads.PickItemFromOverlayPayload;
import com.alvodor.underlay.network.payloads.RemoveOverlayPayload;
import com.alvodor.underlay.network.payloads.SyncOverlaysPayload;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1264;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2680;
import net.minecraft.class_2735;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class UnderlayNetworking {

	public static void init() {
		PayloadTypeRegistry.playS2C().register(SyncOverlaysPayload.ID, SyncOverlaysPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(AddOverlayPayload.ID, AddOverlayPayload.CODEC);

		PayloadTypeRegistry.playC2S().register(RemoveOverlayPayload.ID, RemoveOverlayPayload.CODEC);
		// Registered in both directions because clients send this ID to request a removal and
		// broadcastRemove sends the same ID back out.
		PayloadTypeRegistry.playS2C().register(RemoveOverlayPayload.ID, RemoveOverlayPayload.CODEC);

		PayloadTypeRegistry.playC2S().register(PickItemFromOverlayPayload.ID, PickItemFromOverlayPayload.CODEC);

		// The full snapshot is resent on each of these three events, and after respawn it goes to
		// the new player object.
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> syncOverlaysToPlayer(handler.method_32311()));
		ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, from, to) -> syncOverlaysToPlayer(player));
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> syncOverlaysToPlayer(newPlayer));

		ServerPlayNetworking.registerGlobalReceiver(RemoveOverlayPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			class_3218 world = player.method_51469();
			class_2338 pos = payload.pos();

			// All three checks use the position the client sent, and a failure of any one drops
			// the request without a reply.
			if (!world.method_8505(player, pos) || !player.method_7294() || !player.method_56093(pos, 1.0)) return;

			// A request for a position with no stored overlay does nothing and broadcasts nothing.
			if (UnderlayManager.hasOverlay(world, pos)) {
				// The state is read before removal because the dropped item is built from its
				// block.
				class_2680 old = UnderlayManager.getOverlay(world, pos);
				UnderlayManager.removeOverlay(world, pos);

				// When method_68878 is false, one item of the overlay's block drops at the
				// position's integer coordinates.
				if (!player.method_68878()) {
					class_1264.method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), new class_1799(old.method_26204()));
				}

				// Goes to every player in the world, the requester included.
				broadcastRemove(world, pos);
			}
		});

		ServerPlayNetworking.registerGlobalReceiver(PickItemFromOverlayPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			class_3218 world = player.method_51469();
			class_2338 pos = payload.pos();

			// Unlike removal, this request skips the method_7294 check.
			if (!world.method_8505(player, pos) || !player.method_56093(pos, 1.0)) return;

			if (UnderlayManager.hasOverlay(world, pos)) {
				class_2680 overlayState = UnderlayManager.getOverlay(world, pos);
				class_1799 itemStack = overlayState.method_65171(world, pos, player.method_68878());
				// An empty stack or one rejected by method_45435 leaves the inventory alone and
				// sends nothing.
				if (!itemStack.method_7960() && itemStack.method_45435(world.method_45162())) {
					class_1661 playerInventory = player.method_31548();
					int slotWithStack = playerInventory.method_7395(itemStack);
					// A slot that already holds the stack is selected, through method_61496 when
					// method_7380 accepts the slot and method_7365 otherwise, while a new stack is
					// added only when method_68878 holds.
					if (slotWithStack != -1) {
						if (class_1661.method_7380(slotWithStack)) {
							playerInventory.method_61496(slotWithStack);
						} else {
							playerInventory.method_7365(slotWithStack);
						}
					} else if (player.method_68878()) {
						playerInventory.method_65126(itemStack);
					}

					// Sent whenever the stack was accepted, even if neither branch changed the
					// inventory.
					player.field_13987.method_14364(new class_2735(playerInventory.method_67532()));
					player.field_7498.method_7623();
				}
			}
		});
	}

	/**
	 * Each stored state becomes a class_2487 tag through method_10686, and all of them go in one
	 * payload, an empty map included.
	 */
	public static void syncOverlaysToPlayer(class_3222 player) {
		Map<class_2338, class_2487> tags = new HashMap<>();

		UnderlayManager.getOverlaysFor(player.method_51469()).forEach((pos, state) -> {
			tags.put(pos, class_2512.method_10686(state));
		});

		ServerPlayNetworking.send(player, new SyncOverlaysPayload(tags));
	}

	/**
	 * The tag is built from getOverlay when this is called, so UnderlayManager must already hold
	 * the new overlay; one payload object is sent to each player in the world.
	 */
	public static void broadcastAdd(class_3218 world, class_2338 pos) {
		AddOverlayPayload payload = new AddOverlayPayload(pos, class_2512.method_10686(UnderlayManager.getOverlay(world, pos)));

		for (var player : world.method_18456()) {
			ServerPlayNetworking.send(player, payload);
		}
	}

	/**
	 * Only the position is sent, so clients receive no state for a removal.
	 */
	private static void broadcastRemove(class_3218 world, class_2338 pos) {
		RemoveOverlayPayload payload = new RemoveOverlayPayload(pos);
		for (var player : world.method_18456()) {
			ServerPlayNetworking.send(player, payload);
		}
	}
}
