/*
 * Exercises the drone station: placing and opening it, saving its 12 slots, the rules for each
 * slot, shift-click moves, baking a staged loadout into the drone when it is taken out, and
 * greying locked slots on the client screen. Station slot 0 holds the drone, 1 the weapon, 2 to 6
 * devices and 7 upgrades onward. Menu slots from 12 up show the player's inventory, starting at
 * inventory slot 9, so menu slot 39 is hotbar slot 0. The helper open places the station through
 * place, which also uses the block, and returns the menu this leaves open on the player.
 */
package com.ralsafen.it.drone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralsafen.it.drone.block.DroneStationBlock;
import com.ralsafen.it.drone.block.entity.DroneStationBlockEntity;
import com.ralsafen.it.drone.entity.DroneEntity;
import com.ralsafen.it.drone.init.ModBlocks;
import com.ralsafen.it.drone.init.ModItems;
import com.ralsafen.it.drone.init.ModScreenHandlers;
import com.ralsafen.it.drone.screen.DroneStationScreen;
import com.ralsafen.it.drone.screen.DroneStationScreenHandler;
import com.ralsafen.it.drone.upgrade.DroneUpgrade;

import java.awt.image.BufferedImage;
import java.util.List;

import net.minecraft.class_11368;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3222;
import net.minecraft.class_3929;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class DroneStationTest {
    /**
     * Every test places the station at this position.
     */
    private static final class_2338 POS = new class_2338(0, 0, 2);
    private static final class_1713 PICKUP = class_1713.field_7790;
    private static final class_1713 QUICK_MOVE = class_1713.field_7794;

    private final MinecraftServer server = TestHost.server();
    private final class_3222 player = TestHost.player(server);

    /** Places the station with the player facing west, so it faces east. */
    private static void place(class_1657 player, class_1937 world) {
        player.method_36456(90);
        player.method_31548().method_5447(0, new class_1799(ModBlocks.DRONE_STATION_ITEM));
        ((class_1747) ModBlocks.DRONE_STATION_ITEM).method_7712(new class_1750(player, class_1268.field_5808, POS));
        // Using the block right after placing it opens the menu on the server, which open and the
        // other tests rely on.
        world.method_8320(POS).method_55781(world, player, new class_3965(POS));
    }

    private DroneStationBlockEntity station() {
        return (DroneStationBlockEntity) server.getOverworld().method_8321(POS);
    }

    private DroneStationScreenHandler open() {
        place(player, server.getOverworld());
        // Reads the menu that place left open.
        return (DroneStationScreenHandler) player.field_7512;
    }

    /** Adds a list of ids under the key to the stack's custom data, as the station bakes them. */
    private static class_1799 baked(class_1799 stack, String key, String... ids) {
        // Starts from any custom data the stack already has, so repeated calls add keys, as the
        // screen test does with upgrades and then weapons.
        class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        class_2499 list = new class_2499();
        for (String id : ids) list.add(class_2519.method_23256(id));
        nbt.method_10566(key, list);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        return stack;
    }

    private static List<String> ids(class_1799 stack, String key) {
        class_2499 list = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461().method_68569(key);
        // Assumes each element is a string tag.
        return list.stream().map(tag -> ((class_2519) tag).value()).toList();
    }

    /** Clicks the stack from the player's inventory slot 9 onto a menu slot; true when the slot took it. */
    private boolean put(class_1703 handler, class_1799 stack, int slot) {
        // Inventory slot 9 is shown as menu slot 12.
        player.method_31548().method_5447(9, stack);
        handler.method_7593(12, 0, PICKUP, player);
        handler.method_7593(slot, 0, PICKUP, player);
        // The slot took the stack if the cursor is empty after clicking the target.
        boolean taken = handler.method_34255().method_7960();
        // Whatever is left on the cursor goes back to slot 12. With two drones, one stays there.
        handler.method_7593(12, 0, PICKUP, player);
        return taken;
    }

    @Test
    void placedStationFacesThePlayerAndOpensOnTheServerOnly() {
        // Slot 0's inventory is the station's own block entity, which holds 12 slots.
        DroneStationBlockEntity station = (DroneStationBlockEntity) open().method_7611(0).field_7871;
        assertEquals(class_2350.field_11034, server.getOverworld().method_8320(POS).get(DroneStationBlock.FACING));
        assertSame(station(), station);
        assertEquals(12, station.method_5439());
        assertEquals("Drone Station", station.method_5476().getString());

        class_638 clientWorld = new class_638();
        class_1657 clientPlayer = new class_1657(clientWorld);
        // On a client world, placing still creates the block entity, but no menu is opened.
        place(clientPlayer, clientWorld);
        assertInstanceOf(DroneStationBlockEntity.class, clientWorld.method_8321(POS));
        assertNull(clientPlayer.field_7512);
    }

    @Test
    void stationSlotsSurviveSaveAndLoad() {
        place(player, server.getOverworld());
        station().method_5447(0, new class_1799(ModItems.GOLD_DRONE));
        station().method_5447(9, new class_1799(ModItems.UPGRADE_POISON));
        // A fresh block entity loaded from the saved data gets the two filled slots back, and an
        // empty slot stays empty.
        DroneStationBlockEntity loaded = new DroneStationBlockEntity(POS, station().getCachedState());
        loaded.load(new class_11368(station().save()));
        assertSame(ModItems.GOLD_DRONE, loaded.method_5438(0).method_7909());
        assertSame(ModItems.UPGRADE_POISON, loaded.method_5438(9).method_7909());
        assertTrue(loaded.method_5438(1).method_7960());
    }

    @Test
    void droneSlotTakesOneDroneOnly() {
        DroneStationScreenHandler handler = open();
        // The drone slot refuses an upgrade and the drone core. It takes a stack of 2 but keeps
        // only 1.
        assertFalse(put(handler, new class_1799(ModItems.UPGRADE_DAMAGE), 0));
        assertFalse(put(handler, new class_1799(ModItems.DRONE_CORE), 0));
        put(handler, new class_1799(ModItems.WOODEN_DRONE, 2), 0);
        assertEquals(1, station().method_5438(0).method_7947());
    }

    @Test
    void weaponSlotNeedsADroneWithoutABakedWeapon() {
        DroneStationScreenHandler handler = open();
        // The weapon slot needs a drone, a drone with no weapon already baked in, and a weapon
        // item.
        assertFalse(put(handler, new class_1799(ModItems.FIRE_WEAPON), 1));
        station().method_5447(0, baked(new class_1799(ModItems.DIAMOND_DRONE), "weapons", "ice"));
        assertFalse(put(handler, new class_1799(ModItems.FIRE_WEAPON), 1));
        station().method_5447(0, new class_1799(ModItems.DIAMOND_DRONE));
        assertFalse(put(handler, new class_1799(ModItems.DEVICE_LIDAR), 1));
        assertTrue(put(handler, new class_1799(ModItems.FIRE_WEAPON), 1));
    }

    @Test
    void deviceSlotsTakeEachDeviceOnceWithADrone() {
        DroneStationScreenHandler handler = open();
        // Device slots need a drone and refuse a device already baked in or already staged in
        // another device slot, as the second LIDAR at slot 6 shows.
        assertFalse(put(handler, new class_1799(ModItems.DEVICE_LIDAR), 2));
        station().method_5447(0, baked(new class_1799(ModItems.IRON_DRONE), "devices", "camera"));
        assertFalse(put(handler, new class_1799(ModItems.DEVICE_CAMERA), 2));
        assertFalse(put(handler, new class_1799(ModItems.UPGRADE_DAMAGE), 2));
        assertTrue(put(handler, new class_1799(ModItems.DEVICE_LIDAR), 2));
        assertFalse(put(handler, new class_1799(ModItems.DEVICE_LIDAR), 6));
        assertTrue(put(handler, new class_1799(ModItems.DEVICE_GPS_TRACKER), 6));
    }

    @Test
    void upgradeSlotsTakeEachUpgradeOnceWithinTheTierLimit() {
        DroneStationScreenHandler handler = open();
        assertFalse(put(handler, new class_1799(ModItems.UPGRADE_ARMOR), 7));
        // An iron drone has 3 upgrade slots; one is baked.
        station().method_5447(0, baked(new class_1799(ModItems.IRON_DRONE), "upgrades", "damage"));
        // The baked damage upgrade can't be staged again.
        assertFalse(put(handler, new class_1799(ModItems.UPGRADE_DAMAGE), 7));
        assertFalse(put(handler, new class_1799(ModItems.DEVICE_LIDAR), 7));
        assertTrue(put(handler, new class_1799(ModItems.UPGRADE_ARMOR), 7));
        assertFalse(put(handler, new class_1799(ModItems.UPGRADE_ARMOR), 8));
        assertTrue(put(handler, new class_1799(ModItems.UPGRADE_SLOW), 8));
        // One baked upgrade plus two staged reaches iron's 3, so slot 9 refuses even an upgrade
        // not yet used.
        assertFalse(put(handler, new class_1799(ModItems.UPGRADE_POISON), 9));
    }

    @Test
    void shiftClickMovesItemsByTypeUnderTheSlotRules() {
        DroneStationScreenHandler handler = open();
        class_1792[] items = {ModItems.UPGRADE_SLOW, ModItems.STONE_DRONE, ModItems.DEVICE_LIDAR,
            ModItems.DEVICE_LIDAR, ModItems.WATER_WEAPON, ModItems.UPGRADE_SLOW, ModItems.ROTOR};
        for (int i = 0; i < items.length; i++) {
            player.method_31548().method_5447(9 + i, new class_1799(items[i]));
            // Inventory slot 9 + i is menu slot 12 + i. Each item is shift-clicked right after it
            // is put there, so order matters: the first upgrade finds no drone yet.
            handler.method_7593(12 + i, 0, QUICK_MOVE, player);
        }
        // The first upgrade came before the drone; the second lidar and the rotor have no place.
        for (int i : new int[] {9, 12, 15}) {
            assertSame(items[i - 9], player.method_31548().method_5438(i).method_7909());
        }
        assertSame(ModItems.STONE_DRONE, station().method_5438(0).method_7909());
        assertSame(ModItems.WATER_WEAPON, station().method_5438(1).method_7909());
        assertSame(ModItems.DEVICE_LIDAR, station().method_5438(2).method_7909());
        assertSame(ModItems.UPGRADE_SLOW, station().method_5438(7).method_7909());
        // The second upgrade, at inventory slot 14, fit because the stone drone by then had a free
        // upgrade slot.
        assertTrue(player.method_31548().method_5438(14).method_7960());

        handler.method_7593(2, 0, QUICK_MOVE, player);
        assertTrue(station().method_5438(2).method_7960());
        // The device lands in inventory slot 8 even though slots 10 and 11 are empty, so moving
        // out fills the player's side starting from the last hotbar slot.
        assertSame(ModItems.DEVICE_LIDAR, player.method_31548().method_5438(8).method_7909());
    }

    /** An iron drone with "damage" baked; staged: damage again, armor, lidar and a fire weapon. */
    private DroneStationScreenHandler openWithLoadout() {
        DroneStationScreenHandler handler = open();
        // Staged slots are filled directly, which skips the slot rules. That is how damage can sit
        // in slot 7 next to the baked damage.
        station().method_5447(0, baked(new class_1799(ModItems.IRON_DRONE), "upgrades", "damage"));
        station().method_5447(1, new class_1799(ModItems.FIRE_WEAPON));
        station().method_5447(4, new class_1799(ModItems.DEVICE_LIDAR));
        station().method_5447(7, new class_1799(ModItems.UPGRADE_DAMAGE));
        station().method_5447(9, new class_1799(ModItems.UPGRADE_ARMOR));
        return handler;
    }

    private void assertBakedAndDeployed(class_1799 drone, int hotbarSlot) {
        // The staged duplicate damage is not added twice, yet every station slot ends up empty.
        assertEquals(List.of("damage", "armor"), ids(drone, "upgrades"));
        assertEquals(List.of("lidar"), ids(drone, "devices"));
        assertEquals(List.of("fire"), ids(drone, "weapons"));
        for (int i = 0; i < 12; i++) assertTrue(station().method_5438(i).method_7960(), "slot " + i);

        // Selects the hotbar slot holding the drone so that item use draws from it.
        player.method_31548().field_7545 = hotbarSlot;
        drone.method_7909().method_7836(server.getOverworld(), player, class_1268.field_5808);
        DroneEntity deployed = server.getOverworld().getEntities().stream()
            .filter(DroneEntity.class::isInstance).map(DroneEntity.class::cast).findFirst().orElseThrow();
        assertTrue(deployed.hasUpgrade(DroneUpgrade.DAMAGE));
        assertTrue(deployed.hasUpgrade(DroneUpgrade.ARMOR));
        assertTrue(deployed.hasDevice(DroneDevice.LIDAR));
    }

    @Test
    void takingTheDroneWithTheCursorBakesTheLoadout() {
        DroneStationScreenHandler handler = openWithLoadout();
        handler.method_7593(0, 0, PICKUP, player);
        // Menu slot 39 is hotbar slot 0. Taking the drone out with the cursor bakes the loadout.
        handler.method_7593(39, 0, PICKUP, player);
        assertBakedAndDeployed(player.method_31548().method_5438(0), 0);
    }

    @Test
    void shiftClickingTheDroneOutBakesTheLoadoutOnlyWhenItMoves() {
        DroneStationScreenHandler handler = openWithLoadout();
        for (int i = 0; i < 36; i++) player.method_31548().method_5447(i, new class_1799(ModItems.ROTOR));
        // All 36 inventory slots hold rotors, so the move fails. Nothing is baked and the staged
        // items stay where they are.
        handler.method_7593(0, 0, QUICK_MOVE, player);
        assertEquals(List.of("damage"), ids(station().method_5438(0), "upgrades"));
        assertTrue(ids(station().method_5438(0), "weapons").isEmpty());
        assertSame(ModItems.UPGRADE_ARMOR, station().method_5438(9).method_7909());
        assertSame(ModItems.FIRE_WEAPON, station().method_5438(1).method_7909());

        // Freeing slot 8 gives the move a target, and then the loadout bakes.
        player.method_31548().method_5447(8, class_1799.field_8037);
        handler.method_7593(0, 0, QUICK_MOVE, player);
        assertBakedAndDeployed(player.method_31548().method_5438(8), 8);
    }

    @Test
    void screenGreysLockedUpgradeSlotsAndTheBakedWeaponSlot() {
        TestHost.boot();
        // On a 427 by 240 client the 176 by 166 screen is drawn at x = 125, y = 37.
        class_310 client = new class_310(new class_1657(new class_638()), 427, 240);
        class_3929.method_17541(ModScreenHandlers.DRONE_STATION, client, 1, class_2561.method_43470("Drone Station"));
        DroneStationScreen screen = assertInstanceOf(DroneStationScreen.class, client.currentScreen);
        // A stone drone (2 upgrade slots) with one upgrade and a weapon baked leaves one open upgrade slot.
        class_1799 drone = baked(baked(new class_1799(ModItems.STONE_DRONE), "upgrades", "damage"), "weapons", "fire");
        // The drone is set into slot 0 of the client menu directly. No server is involved here.
        screen.getScreenHandler().method_7611(0).method_53512(drone);

        BufferedImage img = new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB);
        screen.method_25394(new class_332(img), 0, 0, 0f);
        int x = (427 - 176) / 2, y = (240 - 166) / 2;
        // Slot interiors sampled at their centres: drone (80,18), weapon (80,36), upgrades (152,18), (152,36).
        assertTrue(red(img, x + 88, y + 44) < red(img, x + 88, y + 26), "weapon slot darkened");
        assertTrue(red(img, x + 160, y + 44) < red(img, x + 160, y + 26), "second upgrade slot greyed");
        int label = 0;
        // Counts the pixels in the title band that differ from the background colour 0xC6C6C6.
        for (int px = x + 2; px < x + 174; px++) {
            for (int py = y + 2; py < y + 17; py++) if ((img.getRGB(px, py) & 0xFFFFFF) != 0xC6C6C6) label++;
        }
        assertTrue(label > 20, "labels drawn");
    }

    private static int red(BufferedImage img, int x, int y) {
        // The red channel is bits 16 to 23 of the ARGB value.
        return img.getRGB(x, y) >> 16 & 0xFF;
    }
}
