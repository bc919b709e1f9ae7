/*
 * Common entry point: triggers block, item and screen handler registration in that order, then
 * logs that loading finished.
 */
package com.ralsafen.it.material;

import com.ralsafen.it.material.init.ModBlocks;
import com.ralsafen.it.material.init.ModItems;
import com.ralsafen.it.material.init.ModScreenHandlers;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RalsafenITMaterial implements ModInitializer {

	public static final String MOD_ID = "ralsafen_it_material";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// The empty ModBlocks.register exists so this call loads ModBlocks, whose static
		// initializers do the registering.
		ModBlocks.register();
		ModItems.register();
		ModScreenHandlers.register();

		LOGGER.info("Ralsafen-IT Material loaded.");
	}
}
