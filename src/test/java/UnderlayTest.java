/*
 * Drives the mod through Fabric events and ServerPlayNetworking.receive after Example.start
 * initialises it once, then checks each player's sent packets, their inventories and the world's
 * drops. Receivers and listeners persist across tests, while worlds and players are new for each
 * test.
 */
import static net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.receive;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.*;

import com.alvodor.underlay.UnderlayManager;
import com.alvodor.underlay.network.UnderlayNetworking;
import com.alvodor.underlay.network.payloads.*;

import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

class UnderlayTest {
	static final class_2338 A = new class_2338(1, 64, 2), B = new class_2338(3, 64, 4);
	static final class_2680 STONE = new class_2680("minecraft:stone"), DIRT = new class_2680("minecraft:dirt");
	final class_3218 world = new class_3218(), other = new class_3218();
	/**
	 * All start at x 0, y 64, z 0: about 2.2 from A and 5 from B.
	 */
	final class_3222 survival = new class_3222(world, false), creative = new class_3222(world, true), far = new class_3222(world, false), elsewhere = new class_3222(other, false);

	{
		// far is then about 8.2 from A and 7.2 from B.
		far.x = 9;
		UnderlayManager.addOverlay(world, A, STONE);
		UnderlayManager.addOverlay(world, B, DIRT);
	}

	@BeforeAll
	static void start() throws Exception {
		Example.start();
	}

	/**
	 * Packets come back in send order, and payloads are the copies decoded through the S2C codec.
	 */
	static List<Object> sent(class_3222 player) {
		return player.field_13987.sent();
	}

	@Test
	void syncSendsTheOverlaysOfThePlayersWorld() {
		ServerPlayConnectionEvents.JOIN.listeners.forEach(join -> join.onPlayReady(survival.field_13987, null, null));
		// Player and event both name other, so the expected empty sync holds whichever one the
		// listener reads.
		survival.world = other;
		ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.listeners.forEach(change -> change.afterChangeWorld(survival, world, other));
		survival.world = world;
		ServerPlayerEvents.AFTER_RESPAWN.listeners.forEach(respawn -> respawn.afterRespawn(elsewhere, survival, false));
		var worldSync = new SyncOverlaysPayload(Map.of(A, class_2512.method_10686(STONE), B, class_2512.method_10686(DIRT)));
		assertEquals(List.of(worldSync, new SyncOverlaysPayload(Map.of()), worldSync), sent(survival));
	}

	@Test
	void removeTakesTheOverlayDropsItForSurvivalAndTellsTheWorld() {
		world.border = 3;
		// With border 3, B's x of 3 fails the strict |x| < 3, so only the first A is expected to
		// go; the second finds nothing left.
		for (class_2338 pos : List.of(B, A, A)) receive(survival, new RemoveOverlayPayload(pos));
		world.border = 5;
		survival.mayBuild = false;
		// Survival may not build and far stands 7.2 away, so only creative is expected to remove
		// B, with no drop.
		List.of(survival, far, creative).forEach(player -> receive(player, new RemoveOverlayPayload(B)));
		assertEquals(List.of(new RemoveOverlayPayload(A), new RemoveOverlayPayload(B)), sent(creative));
		assertEquals(sent(creative), sent(survival));
		assertEquals(List.of(new class_1799("minecraft:stone")), world.drops);
	}

	@Test
	void pickSelectsSwapsOrGivesTheOverlaysItem() {
		world.features.add("minecraft:stone");
		class_1799 stone = new class_1799("minecraft:stone");
		class_3222 inHotbar = new class_3222(world, false), inMain = new class_3222(world, false);
		// Slot 4 is under 9, a hotbar slot; slot 20 is not, so inMain's stone should swap into
		// selected slot 0.
		inHotbar.inventory.main[4] = stone;
		inMain.inventory.main[20] = stone;
		world.players.forEach(player -> receive(player, new PickItemFromOverlayPayload(A)));
		// Dirt is not in world.features, so this pick is expected to do nothing; creative's one
		// update came from A.
		receive(creative, new PickItemFromOverlayPayload(B));
		assertEquals(List.of(new class_2735(4)), sent(inHotbar));
		assertEquals(List.of(new class_2735(0)), sent(creative));
		assertEquals(List.of(), sent(far));
		assertEquals(Arrays.asList(stone, null, stone, null), Arrays.asList(inMain.inventory.main[0], inMain.inventory.main[20], creative.inventory.main[0], survival.inventory.main[0]));
		assertEquals(1, creative.field_7498.updates);
	}

	@Test
	void addReachesEveryPlayerInThatWorldOnly() {
		UnderlayNetworking.broadcastAdd(world, A);
		assertEquals(List.of(new AddOverlayPayload(A, class_2512.method_10686(STONE))), sent(survival));
		assertEquals(sent(survival), sent(creative));
		assertEquals(List.of(), sent(elsewhere));
	}
}
