import com.alvodor.underlay.UnderlayManager;
import com.alvodor.underlay.network.UnderlayNetworking;
import com.alvodor.underlay.network.payloads.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

// Stand-in for the Fabric host: starts the mod, then plays one world with two players.
public class Example {
	public static void start() throws Exception {
		// Only the first string in the main entrypoint list is loaded and initialised; Fabric
		// Loader initialises every main entrypoint, object-form entries included.
		String main = new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes()).replaceAll("(?s).*\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
		((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
	}

	public static void main(String[] args) throws Exception {
		start();
		class_3218 world = new class_3218();
		world.features.add("minecraft:stone");
		class_3222 survival = new class_3222(world, false), creative = new class_3222(world, true);
		class_2338 stone = new class_2338(1, 64, 2), dirt = new class_2338(3, 64, 4);
		UnderlayManager.addOverlay(world, stone, new class_2680("minecraft:stone"));
		UnderlayNetworking.broadcastAdd(world, stone);
		UnderlayManager.addOverlay(world, dirt, new class_2680("minecraft:dirt"));
		UnderlayNetworking.broadcastAdd(world, dirt);
		ServerPlayConnectionEvents.JOIN.listeners.forEach(join -> join.onPlayReady(creative.field_13987, null, null));
		ServerPlayNetworking.receive(creative, new PickItemFromOverlayPayload(stone));
		ServerPlayNetworking.receive(survival, new RemoveOverlayPayload(dirt));
		ServerPlayNetworking.receive(survival, new RemoveOverlayPayload(new class_2338(5, 64, 6)));
		System.out.println("survival was sent " + survival.field_13987.sent() + "\ncreative was sent " + creative.field_13987.sent() + "\nthe world dropped " + world.drops);
	}
}
