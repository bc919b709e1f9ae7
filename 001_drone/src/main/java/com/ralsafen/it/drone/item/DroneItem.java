/*
 * Turns a tiered drone item into a DroneEntity. On use it builds the entity, gives it the item's
 * tier and the player's UUID, and replays upgrades, devices and weapons saved as id lists in the
 * stack's class_9334.field_49628 data. It then places the drone above the player, adds it to the
 * world and takes one item from the stack. The tooltip reads the same three lists, plus the tier's
 * stats and slot count, so the player sees what a deploy would restore. Each list is read only
 * after method_10545 confirms its key.
 */
package com.ralsafen.it.drone.item;

import com.ralsafen.it.drone.DroneDevice;
import com.ralsafen.it.drone.DroneElement;
import com.ralsafen.it.drone.DroneTier;
import com.ralsafen.it.drone.entity.DroneEntity;
import com.ralsafen.it.drone.init.ModEntityTypes;
import com.ralsafen.it.drone.upgrade.DroneUpgrade;

import java.util.Arrays;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * The drone item placed in the player inventory. Never placed in world directly —
 * right-clicking summons a DroneEntity near the player.
 */
public class DroneItem extends class_1792 {

    /**
     * Fixed per item. It is copied onto every drone this item spawns and feeds the tooltip's stat
     * lines.
     */
    private final DroneTier tier;

    public DroneItem(DroneTier tier, class_1792.class_1793 settings) {
        super(settings);
        this.tier = tier;
    }

    public DroneTier getTier() { return tier; }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // When world.method_8608() is true nothing is spawned or consumed, but field_5812 is still
        // returned.
        if (!world.method_8608()) {
            DroneEntity drone = new DroneEntity(ModEntityTypes.DRONE, world);
            // Tier and owner are set before the stored lists are replayed, so the replay methods
            // run against a drone that already has both.
            drone.setTier(tier);
            drone.setOwnerUuid(player.method_5667());
            drone.setActive(true);

            // Restore upgrades, devices, and weapons stored in the item's NBT
            class_2487 nbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();

            if (nbt.method_10545("upgrades")) {
                class_2499 upgrades = nbt.method_68569("upgrades");
                // method_10608 yields an Optional per entry. Empty entries and ids
                // DroneUpgrade.byId does not recognise are skipped, so bad data drops silently
                // instead of aborting the spawn.
                for (int i = 0; i < upgrades.size(); i++) {
                    upgrades.method_10608(i).ifPresent(id ->
                            DroneUpgrade.byId(id)
                                    .ifPresent(drone::addUpgrade));
                }
            }
            if (nbt.method_10545("devices")) {
                class_2499 devices = nbt.method_68569("devices");
                for (int i = 0; i < devices.size(); i++) {
                    // Devices go through restoreDevice, not attachDevice, which DroneDeviceItem
                    // uses and which needs a player.
                    devices.method_10608(i).ifPresent(id ->
                            DroneDevice.byId(id)
                                    .ifPresent(drone::restoreDevice));
                }
            }
            if (nbt.method_10545("weapons")) {
                class_2499 weapons = nbt.method_68569("weapons");
                for (int i = 0; i < weapons.size(); i++) {
                    // Weapons are matched against DroneElement's id field by scanning values().
                    // The first match wins, and an id with no match is skipped.
                    weapons.method_10608(i).ifPresent(id ->
                            Arrays.stream(DroneElement.values())
                                    .filter(e -> e.id.equals(id))
                                    .findFirst()
                                    .ifPresent(drone::equipWeapon));
                }
            }

            // The drone is placed at the player's coordinates plus 2.0 on the second axis, with
            // both angles zero, and this happens before method_8649 adds it to the world.
            drone.method_5808(player.method_23317(), player.method_23318() + 2.0, player.method_23321(), 0.0F, 0.0F);
            world.method_8649(drone);
            // One item is removed for each spawn.
            stack.method_7934(1);
        }
        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context,
                               class_10712 display, Consumer<class_2561> tooltip,
                               class_1836 type) {
        tooltip.accept(class_2561.method_43470("Tier: " + tier.name()));
        // Stat values come straight from the tier's fields, joined by string concatenation.
        tooltip.accept(class_2561.method_43470("DMG: " + tier.damage + "  HP: " + tier.maxHealth
                + "  Range: " + tier.attackRange + " blocks"));
        // Shows the tier's slot capacity, not how many slots are filled.
        tooltip.accept(class_2561.method_43470("Upgrade slots: "
                + DroneUpgrade.maxSlots(tier)));

        class_2487 nbt = stack.method_58695(
                class_9334.field_49628,
                class_9279.field_49302).method_57461();

        if (nbt.method_10545("upgrades")) {
            class_2499 up = nbt.method_68569("upgrades");
            // The heading is printed only for a non-empty list, so a key holding an empty list
            // adds no line.
            if (!up.isEmpty()) {
                tooltip.accept(class_2561.method_43470("Upgrades:"));
                for (int i = 0; i < up.size(); i++) {
                    // A known id shows the upgrade's displayName. An unknown id is printed raw
                    // through orElse, so it is still visible.
                    up.method_10608(i).ifPresent(id ->
                            tooltip.accept(class_2561.method_43470("  · "
                                    + DroneUpgrade.byId(id)
                                            .map(u -> u.displayName)
                                            .orElse(id))));
                }
            }
        }
        if (nbt.method_10545("devices")) {
            class_2499 dv = nbt.method_68569("devices");
            if (!dv.isEmpty()) {
                tooltip.accept(class_2561.method_43470("Devices:"));
                for (int i = 0; i < dv.size(); i++) {
                    dv.method_10608(i).ifPresent(id ->
                            tooltip.accept(class_2561.method_43470("  · " + id.replace("_", " "))));
                }
            }
        }
        if (nbt.method_10545("weapons")) {
            class_2499 wp = nbt.method_68569("weapons");
            if (!wp.isEmpty()) {
                tooltip.accept(class_2561.method_43470("Weapons:"));
                for (int i = 0; i < wp.size(); i++) {
                    wp.method_10608(i).ifPresent(id ->
                            tooltip.accept(class_2561.method_43470("  · " + id)));
                }
            }
        }
        tooltip.accept(class_2561.method_43470("Right-click to deploy | Sneak+Right-click to recall"));
    }
}
