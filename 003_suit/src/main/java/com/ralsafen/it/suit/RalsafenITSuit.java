/*
 * Mod entry point: on initialization it registers the items and item group, then the per-tick
 * set-bonus listener, and logs one line under MOD_ID.
 */
package com.ralsafen.it.suit;

import com.ralsafen.it.suit.init.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RalsafenITSuit implements ModInitializer {
    public static final String MOD_ID = "ralsafen_it_suit";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModItems.register();
        GundamSetBonus.register();
        LOGGER.info("Ralsafen-IT Suit initialized");
    }
}
