/*
 * Boots the test host once and checks what that boot leaves behind: registry entries under the
 * mod's namespace, the drone type's default attributes, the creative tab's title and item order,
 * the drone renderer and the station screen factory. It also checks that fabric.mod.json names the
 * mod id and both entry classes. Every lookup below depends on TestHost.boot() having run first,
 * so the test calls it before anything else.
 */
package com.ralsafen.it.drone;

import static com.ralsafen.it.drone.init.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ralsafen.it.drone.client.RalsafenITDroneClient;
import com.ralsafen.it.drone.client.renderer.DroneEntityRenderer;
import com.ralsafen.it.drone.init.ModBlocks;
import com.ralsafen.it.drone.init.ModEntityTypes;
import com.ralsafen.it.drone.init.ModScreenHandlers;
import com.ralsafen.it.drone.screen.DroneStationScreen;

import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.minecraft.class_5134;
import net.minecraft.class_5617;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class BootTest {
    /**
     * Every id built in this test uses this namespace, so it has to match the mod id that
     * fabric.mod.json declares, which the loop at the end checks.
     */
    private static final String NS = RalsafenITDrone.MOD_ID;

    @Test
    void bootRegistersContentTabAndClientParts() throws Exception {
        TestHost.boot();
        class_2960 station = class_2960.method_60655(NS, "drone_station");
        assertEquals(30, class_7923.field_41178.ids().stream().filter(id -> id.namespace().equals(NS)).count());
        // The single id "drone_station" is shared by the block, its block item and the screen
        // handler type, so renaming it means changing all three registrations together.
        assertSame(ModBlocks.DRONE_STATION, class_7923.field_41175.get(station));
        assertSame(ModBlocks.DRONE_STATION, ((class_1747) class_7923.field_41178.get(station)).getBlock());
        assertSame(ModScreenHandlers.DRONE_STATION, class_7923.field_41187.get(station));
        assertSame(ModEntityTypes.DRONE, class_7923.field_41177.get(class_2960.method_60655(NS, "drone")));
        // These are the drone type's defaults, read in this attribute order. A deployed drone ends
        // up with other values, for example 35, 8, 0.40 and 15 for a gold drone in DroneItemTest.
        assertEquals(List.of(20.0, 4.0, 0.3, 12.0), Stream.of(class_5134.field_23716,
            class_5134.field_23721, class_5134.field_23719, class_5134.field_23717)
            .map(FabricDefaultAttributeRegistry.get(ModEntityTypes.DRONE).bases()::get).toList());

        class_1761 group = class_7923.field_44687.get(class_2960.method_60655(NS, "main"));
        // Runs before the tab's entries are read below.
        group.method_47306(null);
        assertEquals("Acme Drones", group.getDisplayName().getString());
        // Order matters: the station item comes first, then frames, drones, weapons, devices and
        // upgrades, with each group running in tier or declaration order.
        assertEquals(List.of(ModBlocks.DRONE_STATION_ITEM,
            WOODEN_DRONE_FRAME, STONE_DRONE_FRAME, IRON_DRONE_FRAME, GOLD_DRONE_FRAME, DIAMOND_DRONE_FRAME,
            WOODEN_DRONE, STONE_DRONE, IRON_DRONE, GOLD_DRONE, DIAMOND_DRONE,
            FIRE_WEAPON, WATER_WEAPON, ICE_WEAPON, THUNDER_WEAPON, DARK_WEAPON, LIGHT_WEAPON,
            DEVICE_LIDAR, DEVICE_CAMERA, DEVICE_HEAT_SENSOR, DEVICE_GPS_TRACKER, DEVICE_SHIELD_MODULE,
            UPGRADE_DAMAGE, UPGRADE_ARMOR, UPGRADE_ATTACK_SPEED, UPGRADE_SLOW, UPGRADE_POISON),
            group.method_47313().stream().map(class_1799::method_7909).toList());

        // The renderer factory registered for the drone type is built with a fresh context and has
        // to produce a DroneEntityRenderer.
        assertInstanceOf(DroneEntityRenderer.class,
            EntityRendererRegistry.get(ModEntityTypes.DRONE).create(new class_5617.class_5618()));
        // A 320 by 240 client around the server player is enough for the screen factory. Opening
        // the DRONE_STATION handler type with sync id 1 has to leave a DroneStationScreen as the
        // current screen.
        class_310 client = new class_310(TestHost.player(TestHost.server()), 320, 240);
        class_3929.method_17541(ModScreenHandlers.DRONE_STATION, client, 1, class_2561.method_43470("Station"));
        assertInstanceOf(DroneStationScreen.class, client.currentScreen);

        // Reads fabric.mod.json from the test classpath.
        String json = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes());
        for (String name : List.of(NS, RalsafenITDrone.class.getName(), RalsafenITDroneClient.class.getName())) {
            // Each name is wrapped in quotes, so it has to appear as a complete JSON string.
            // Moving or renaming either entry class without editing the JSON fails here.
            assertTrue(json.contains('"' + name + '"'), name);
        }
    }
}
