/*
 * Wires up the client side. It registers the drone model layer, built from
 * DroneEntityModel.getTexturedModelData, under DroneEntityRenderer.LAYER_LOCATION. It registers
 * DroneEntityRenderer for the DRONE entity type. It also registers a screen factory so the
 * DRONE_STATION handler type opens a DroneStationScreen.
 */
package com.ralsafen.it.drone.client;

import com.ralsafen.it.drone.client.model.DroneEntityModel;
import com.ralsafen.it.drone.client.renderer.DroneEntityRenderer;
import com.ralsafen.it.drone.init.ModEntityTypes;
import com.ralsafen.it.drone.init.ModScreenHandlers;
import com.ralsafen.it.drone.screen.DroneStationScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;

public class RalsafenITDroneClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityModelLayerRegistry.registerModelLayer(DroneEntityRenderer.LAYER_LOCATION, DroneEntityModel::getTexturedModelData);
        EntityRendererRegistry.register(ModEntityTypes.DRONE, DroneEntityRenderer::new);
        class_3929.method_17542(ModScreenHandlers.DRONE_STATION, DroneStationScreen::new);
    }
}
