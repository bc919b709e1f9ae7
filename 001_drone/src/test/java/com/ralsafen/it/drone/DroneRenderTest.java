/*
 * Renders a gold drone through the registered renderer and inspects the model it posed: the
 * texture chosen by tier, the fixed arm angles, the propeller pivots and the propeller spin. The
 * model is kept inside the renderer and posed by each render call, so the inactive test renders an
 * active drone first and then checks that the propellers are set back to zero.
 */
package com.ralsafen.it.drone;

import static org.junit.jupiter.api.Assertions.*;

import com.ralsafen.it.drone.client.renderer.DroneEntityRenderer;
import com.ralsafen.it.drone.entity.DroneEntity;
import com.ralsafen.it.drone.init.ModEntityTypes;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_630;

import org.junit.jupiter.api.Test;

class DroneRenderTest {
    private static final String[] PROPELLERS = {"prop_ne", "prop_nw", "prop_se", "prop_sw"};

    @Test
    void activeDroneSpinsPropellersAndWearsItsTierTexture() {
        DroneEntityRenderer renderer = renderer();
        // The texture path follows the tier, here gold.
        assertEquals(class_2960.method_60655(RalsafenITDrone.MOD_ID, "textures/entity/drone_gold.png"),
            renderer.render(drone(true), 0.5F).texture());

        class_630 root = renderer.getModel().getRootPart();
        assertNotNull(root.method_32086("body"));
        // The two arms cross at plus and minus 45 degrees.
        assertEquals(Math.PI / 4, root.method_32086("arm1").field_3675, 1e-6);
        assertEquals(-Math.PI / 4, root.method_32086("arm2").field_3675, 1e-6);
        // Propellers sit at plus or minus 4 on x and z, with a pivot y of 19. Their spin direction
        // alternates: ne and sw turn one way, nw and se the other.
        float[] x = {4, -4, 4, -4}, z = {-4, -4, 4, 4}, turn = {1, -1, -1, 1};
        for (int i = 0; i < 4; i++) {
            class_630 propeller = root.method_32086(PROPELLERS[i]);
            assertEquals(List.of(x[i], 19F, z[i]), List.of(propeller.pivotX, propeller.pivotY, propeller.pivotZ), PROPELLERS[i]);
            // age 10 + tick delta 0.5, times 0.5
            assertEquals(turn[i] * 5.25F, propeller.field_3675, PROPELLERS[i]);
        }
    }

    @Test
    void inactiveDroneResetsPropellersToZero() {
        DroneEntityRenderer renderer = renderer();
        // The active render leaves the propellers turned, so the second render has to set them
        // back to 0 itself.
        renderer.render(drone(true), 0.5F);
        renderer.render(drone(false), 0.5F);
        for (String name : PROPELLERS) {
            assertEquals(0F, renderer.getModel().getRootPart().method_32086(name).field_3675, name);
        }
    }

    private static DroneEntityRenderer renderer() {
        TestHost.boot();
        // Each call boots and builds a new renderer.
        return (DroneEntityRenderer) EntityRendererRegistry.get(ModEntityTypes.DRONE).create(new class_5617.class_5618());
    }

    private static DroneEntity drone(boolean active) {
        DroneEntity drone = ModEntityTypes.DRONE.create(TestHost.server().getOverworld());
        drone.setTier(DroneTier.GOLD);
        drone.setActive(active);
        // An age of 10 produces the 5.25 rotation checked in the first test.
        drone.age = 10;
        return drone;
    }
}
