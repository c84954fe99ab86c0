/*
 * Server-to-client message that carries one overlay's position and state tag, written as the
 * position followed by the tag.
 */
package com.alvodor.underlay.network.payloads;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record AddOverlayPayload(class_2338 pos, class_2487 stateTag) implements class_8710 {
	public static final class_8710.class_9154<AddOverlayPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("underlay", "add_overlay"));

	/**
	 * The decoder reads the position then the tag, the same order the encoder writes them, so
	 * changing one side alone breaks the stream.
	 */
	public static final class_9139<class_2540, AddOverlayPayload> CODEC = class_9139.method_56437(
			(class_2540 buf, AddOverlayPayload payload) -> {
				buf.method_10807(payload.pos());
				buf.method_10794(payload.stateTag());
			},
			(class_2540 buf) -> {
				return new AddOverlayPayload(buf.method_10811(), buf.method_10798());
			}
	);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
