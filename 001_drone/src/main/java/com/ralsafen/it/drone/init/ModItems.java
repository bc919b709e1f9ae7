/*
 * Creates the mod's standalone items as static fields, each built through reg with a key in the
 * mod's namespace, and builds the creative tab that lists them. The fields initialize in textual
 * order the first time the class is used. Calling register() therefore creates every item before
 * the tab is built. Items fall into components, one frame and one drone per tier, one weapon per
 * element, upgrades and devices.
 */
package com.ralsafen.it.drone.init;

import com.ralsafen.it.drone.DroneDevice;
import com.ralsafen.it.drone.DroneElement;
import com.ralsafen.it.drone.DroneTier;
import com.ralsafen.it.drone.item.DroneDeviceItem;
import com.ralsafen.it.drone.item.DroneItem;
import com.ralsafen.it.drone.item.DroneUpgradeItem;
import com.ralsafen.it.drone.item.ElementWeaponItem;
import com.ralsafen.it.drone.upgrade.DroneUpgrade;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {

    // ── Drone components ─────────────────────────────────────────────────────

    public static final class_1792 DRONE_CORE = reg("drone_core",
            s -> new class_1792(s.method_7889(16)));

    public static final class_1792 ROTOR = reg("rotor",
            s -> new class_1792(s.method_7889(64)));

    public static final class_1792 CONTROLLER_PCB = reg("controller_pcb",
            s -> new class_1792(s.method_7889(16)));

    // Frames (one per tier)
    public static final class_1792 WOODEN_DRONE_FRAME  = reg("wooden_drone_frame",
            s -> new class_1792(s.method_7889(16)));
    public static final class_1792 STONE_DRONE_FRAME   = reg("stone_drone_frame",
            s -> new class_1792(s.method_7889(16)));
    public static final class_1792 IRON_DRONE_FRAME    = reg("iron_drone_frame",
            s -> new class_1792(s.method_7889(16)));
    public static final class_1792 GOLD_DRONE_FRAME    = reg("gold_drone_frame",
            s -> new class_1792(s.method_7889(16)));
    public static final class_1792 DIAMOND_DRONE_FRAME = reg("diamond_drone_frame",
            s -> new class_1792(s.method_7889(16)));

    // ── Drone items (one per tier) ───────────────────────────────────────────

    public static final class_1792 WOODEN_DRONE  = reg("wooden_drone",
            s -> new DroneItem(DroneTier.WOODEN,  s.method_7889(1)));
    public static final class_1792 STONE_DRONE   = reg("stone_drone",
            s -> new DroneItem(DroneTier.STONE,   s.method_7889(1)));
    public static final class_1792 IRON_DRONE    = reg("iron_drone",
            s -> new DroneItem(DroneTier.IRON,    s.method_7889(1)));
    public static final class_1792 GOLD_DRONE    = reg("gold_drone",
            s -> new DroneItem(DroneTier.GOLD,    s.method_7889(1)));
    public static final class_1792 DIAMOND_DRONE = reg("diamond_drone",
            s -> new DroneItem(DroneTier.DIAMOND, s.method_7889(1)));

    // ── Weapon items (one per element) ───────────────────────────────────────

    public static final class_1792 FIRE_WEAPON    = reg("fire_weapon",
            s -> new ElementWeaponItem(DroneElement.FIRE,    s.method_7889(1).method_7895(500)));
    public static final class_1792 WATER_WEAPON   = reg("water_weapon",
            s -> new ElementWeaponItem(DroneElement.WATER,   s.method_7889(1).method_7895(500)));
    public static final class_1792 ICE_WEAPON     = reg("ice_weapon",
            s -> new ElementWeaponItem(DroneElement.ICE,     s.method_7889(1).method_7895(500)));
    public static final class_1792 THUNDER_WEAPON = reg("thunder_weapon",
            s -> new ElementWeaponItem(DroneElement.THUNDER, s.method_7889(1).method_7895(500)));
    public static final class_1792 DARK_WEAPON    = reg("dark_weapon",
            s -> new ElementWeaponItem(DroneElement.DARK,    s.method_7889(1).method_7895(500)));
    public static final class_1792 LIGHT_WEAPON   = reg("light_weapon",
            s -> new ElementWeaponItem(DroneElement.LIGHT,   s.method_7889(1).method_7895(500)));

    // ── Combat upgrades ──────────────────────────────────────────────────────

    public static final class_1792 UPGRADE_DAMAGE       = reg("upgrade_damage",
            s -> new DroneUpgradeItem(DroneUpgrade.DAMAGE,       s.method_7889(1)));
    public static final class_1792 UPGRADE_ARMOR        = reg("upgrade_armor",
            s -> new DroneUpgradeItem(DroneUpgrade.ARMOR,        s.method_7889(1)));
    public static final class_1792 UPGRADE_ATTACK_SPEED = reg("upgrade_attack_speed",
            s -> new DroneUpgradeItem(DroneUpgrade.ATTACK_SPEED, s.method_7889(1)));
    public static final class_1792 UPGRADE_SLOW         = reg("upgrade_slow",
            s -> new DroneUpgradeItem(DroneUpgrade.SLOW,         s.method_7889(1)));
    public static final class_1792 UPGRADE_POISON       = reg("upgrade_poison",
            s -> new DroneUpgradeItem(DroneUpgrade.POISON,       s.method_7889(1)));

    // ── Add-on devices ───────────────────────────────────────────────────────

    public static final class_1792 DEVICE_LIDAR        = reg("device_lidar",
            s -> new DroneDeviceItem(DroneDevice.LIDAR,        s.method_7889(1)));
    public static final class_1792 DEVICE_CAMERA       = reg("device_camera",
            s -> new DroneDeviceItem(DroneDevice.CAMERA,       s.method_7889(1)));
    public static final class_1792 DEVICE_HEAT_SENSOR  = reg("device_heat_sensor",
            s -> new DroneDeviceItem(DroneDevice.HEAT_SENSOR,  s.method_7889(1)));
    public static final class_1792 DEVICE_GPS_TRACKER  = reg("device_gps_tracker",
            s -> new DroneDeviceItem(DroneDevice.GPS_TRACKER,  s.method_7889(1)));
    public static final class_1792 DEVICE_SHIELD_MODULE = reg("device_shield_module",
            s -> new DroneDeviceItem(DroneDevice.SHIELD_MODULE, s.method_7889(1)));

    // ── Creative tab ─────────────────────────────────────────────────────────

    private static final class_5321<class_1761> GROUP_KEY =
            class_5321.method_29179(class_7924.field_44688,
                    class_2960.method_60655("ralsafen_it_drone_tracking_killer", "main"));

    public static void register() {
        // Icon and entries are given as lambdas, so DIAMOND_DRONE and ModBlocks.DRONE_STATION_ITEM
        // are read only when those lambdas run, not when register() itself is called.
        class_2378.method_39197(class_7923.field_44687, GROUP_KEY,
                FabricItemGroup.builder()
                        .method_47320(() -> new class_1799(DIAMOND_DRONE))
                        .method_47321(class_2561.method_43470("Acme Drones"))
                        .method_47317((ctx, entries) -> {
                            // Reading ModBlocks.DRONE_STATION_ITEM initializes ModBlocks if
                            // nothing has yet, which creates the block and its item first. Entries
                            // go in the order written: station, frames, drones, weapons, devices,
                            // upgrades. Devices come before upgrades here even though the fields
                            // are declared the other way round.
                            entries.method_45421(ModBlocks.DRONE_STATION_ITEM);
                            // Frames
                            entries.method_45421(WOODEN_DRONE_FRAME);
                            entries.method_45421(STONE_DRONE_FRAME);
                            entries.method_45421(IRON_DRONE_FRAME);
                            entries.method_45421(GOLD_DRONE_FRAME);
                            entries.method_45421(DIAMOND_DRONE_FRAME);
                            // Drones
                            entries.method_45421(WOODEN_DRONE);
                            entries.method_45421(STONE_DRONE);
                            entries.method_45421(IRON_DRONE);
                            entries.method_45421(GOLD_DRONE);
                            entries.method_45421(DIAMOND_DRONE);
                            // Weapons
                            entries.method_45421(FIRE_WEAPON);
                            entries.method_45421(WATER_WEAPON);
                            entries.method_45421(ICE_WEAPON);
                            entries.method_45421(THUNDER_WEAPON);
                            entries.method_45421(DARK_WEAPON);
                            entries.method_45421(LIGHT_WEAPON);
                            // Devices
                            entries.method_45421(DEVICE_LIDAR);
                            entries.method_45421(DEVICE_CAMERA);
                            entries.method_45421(DEVICE_HEAT_SENSOR);
                            entries.method_45421(DEVICE_GPS_TRACKER);
                            entries.method_45421(DEVICE_SHIELD_MODULE);
                            // Upgrades
                            entries.method_45421(UPGRADE_DAMAGE);
                            entries.method_45421(UPGRADE_ARMOR);
                            entries.method_45421(UPGRADE_ATTACK_SPEED);
                            entries.method_45421(UPGRADE_SLOW);
                            entries.method_45421(UPGRADE_POISON);
                        })
                        .method_47324());
    }

    // ── helpers ──────────────────────────────────────────────────────────────

    private static <T extends class_1792> T reg(String name, Function<class_1792.class_1793, T> factory) {
        // reg builds the key from the given name in the mod's namespace and hands it to fresh
        // settings through method_63686 before the factory runs, so every factory sees settings
        // already tied to its key. It returns the value given back by class_2378.method_39197.
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197,
                class_2960.method_60655("ralsafen_it_drone_tracking_killer", name));
        // A new class_1793 is made on each call, so the chained calls in one factory never reach
        // another item's settings.
        T item = factory.apply(new class_1792.class_1793().method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
