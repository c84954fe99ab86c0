/*
 * Client-to-server request that names the position whose overlay item the player wants picked,
 * with the position as its only field.
 */
package com.alvodor.underlay.network.payloads;

import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record PickItemFromOverlayPayload(class_2338 pos) implements class_8710 {
	public static final class_8710.class_9154<PickItemFromOverlayPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("underlay", "pick_item_from_overlay"));
	/**
	 * Built from the class_2338.field_48404 codec for the single pos component, with the record
	 * accessor and constructor as getter and factory.
	 */
	public static final class_9139<class_2540, PickItemFromOverlayPayload> CODEC = class_9139.method_56434(
			class_2338.field_48404,
			PickItemFromOverlayPayload::pos,
			PickItemFromOverlayPayload::new);

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
