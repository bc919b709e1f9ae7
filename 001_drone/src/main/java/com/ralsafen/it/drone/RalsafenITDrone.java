/*
 * Acts as the common mod entry point: on initialization it calls each registry class's register()
 * in a fixed order, then attaches default attributes to the drone entity type and logs once when
 * done.
 */
package com.ralsafen.it.drone;

import com.ralsafen.it.drone.entity.DroneEntity;
import com.ralsafen.it.drone.init.ModBlockEntities;
import com.ralsafen.it.drone.init.ModBlocks;
import com.ralsafen.it.drone.init.ModEntityTypes;
import com.ralsafen.it.drone.init.ModItems;
import com.ralsafen.it.drone.init.ModScreenHandlers;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RalsafenITDrone implements ModInitializer {
    /**
     * Names the logger and matches the namespace of the station's container translation key.
     */
    public static final String MOD_ID = "ralsafen_it_drone_tracking_killer";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModBlocks.register();
        ModItems.register();
        ModEntityTypes.register();
        ModBlockEntities.register();
        ModScreenHandlers.register();

        // Runs after ModEntityTypes.register() has been called, pairing the DRONE type with the
        // attribute set from DroneEntity.createDroneAttributes().
        FabricDefaultAttributeRegistry.register(ModEntityTypes.DRONE, DroneEntity.createDroneAttributes());

        LOGGER.info("Ralsafen-IT-Drone Tracking Killer initialized.");
    }
}
