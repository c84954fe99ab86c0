/*
 * Fabric main entrypoint whose initialisation only calls UnderlayNetworking.init.
 */
package com.alvodor.underlay;

import com.alvodor.underlay.network.UnderlayNetworking;

import net.fabricmc.api.ModInitializer;

public class Underlay implements ModInitializer {

	@Override
	public void onInitialize() {
		UnderlayNetworking.init();
	}
}
