/*
 * Client-only setup passing the TECH_BENCH handler type and TechBenchScreen's constructor to
 * class_3929.method_17542.
 */
package com.ralsafen.it.material;

import com.ralsafen.it.material.init.ModScreenHandlers;
import com.ralsafen.it.material.screen.TechBenchScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class RalsafenITMaterialClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// ModScreenHandlers.TECH_BENCH is assigned only in ModScreenHandlers.register, so that
		// must have run before this line.
		class_3929.method_17542(ModScreenHandlers.TECH_BENCH, TechBenchScreen::new);
	}
}
