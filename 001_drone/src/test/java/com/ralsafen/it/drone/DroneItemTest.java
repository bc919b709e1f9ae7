/*
 * Covers drone items in the player's hands: deploying a drone with a baked loadout, toggling it
 * and recalling it by interacting, installing device items, tooltips for each item kind, and the
 * element weapons' on-hit effects and wear. The helpers list, loadout and baked build the custom
 * data a stack carries, deploy uses that stack from slot 0, and useOn interacts with an entity
 * while holding a stack. Chat output is read back through the player's recorded messages.
 */
package com.ralsafen.it.drone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralsafen.it.drone.entity.DroneEntity;
import com.ralsafen.it.drone.init.ModItems;
import com.ralsafen.it.drone.item.ElementWeaponItem;
import com.ralsafen.it.drone.upgrade.DroneUpgrade;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1294;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_638;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class DroneItemTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets the server, world and
     * player that TestHost returns at that point.
     */
    private final MinecraftServer server = TestHost.server();
    private final class_3218 world = server.getOverworld();
    private final class_3222 player = TestHost.player(server);

    @Test
    void deployingSpawnsActiveOwnedDroneOfItsTierWithItsLoadout() {
        player.method_5814(10.0, 64.0, -5.0);
        // The "bogus" ids in each list must be skipped without stopping the valid ids from
        // loading.
        class_1799 stack = baked(ModItems.GOLD_DRONE, loadout(list("attack_speed", "bogus"),
                list("gps_tracker", "bogus"), list("bogus", "ice")));
        DroneEntity drone = deploy(stack);

        assertEquals(1, drones(world).size());
        // The drone spawns 2 blocks above the player, which is also where SPAWN comes from in
        // DroneAiTest.
        assertEquals(List.of(10.0, 66.0, -5.0), List.of(drone.method_23317(), drone.method_23318(), drone.method_23321()));
        assertTrue(drone.isActive());
        assertTrue(drone.hasNoGravity());
        assertSame(player, drone.getOwner().orElseThrow());
        // These are gold's values: health 35 (with current health filled to match), attack 8,
        // speed 0.40 and range 15.
        assertEquals(35.0, drone.method_45325(class_5134.field_23716));
        assertEquals(35.0F, drone.method_6032());
        assertEquals(8.0, drone.method_45325(class_5134.field_23721));
        assertEquals(0.40, drone.method_45325(class_5134.field_23719), 1e-6);
        assertEquals(15.0, drone.method_45325(class_5134.field_23717));
        assertTrue(drone.hasUpgrade(DroneUpgrade.ATTACK_SPEED));
        assertTrue(drone.hasDevice(DroneDevice.GPS_TRACKER));
        TestHost.Zombie zombie = TestHost.zombie(world, 0, 64, 0);
        drone.applyWeaponEffects(zombie);
        // This effect matches what the ice weapon applies in the element weapon test, so the
        // weapon list survived the bogus entry.
        assertEquals(new class_1293(class_1294.field_5909, 120, 3), zombie.method_6112(class_1294.field_5909));
        // Deploying uses up the stack.
        assertTrue(stack.method_7960());
    }

    @Test
    void deployingOnClientWorldSpawnsNothing() {
        class_638 clientWorld = new class_638();
        class_1657 clientPlayer = new class_1657(clientWorld);
        class_1799 stack = new class_1799(ModItems.IRON_DRONE);
        clientPlayer.method_31548().method_5447(0, stack);

        // On a client world the use must spawn nothing and leave the stack count at 1.
        ModItems.IRON_DRONE.method_7836(clientWorld, clientPlayer, class_1268.field_5808);

        assertTrue(drones(clientWorld).isEmpty());
        assertEquals(1, stack.method_7947());
    }

    @Test
    void rightClickTogglesActiveAndListsDevices() {
        DroneEntity drone = deploy(baked(ModItems.STONE_DRONE, loadout(list(), list("lidar", "camera"), list())));

        // A plain interaction toggles the drone. Turning it off also turns gravity back on.
        assertEquals(class_1269.field_5812, player.method_7287(drone, class_1268.field_5808));
        TestHost.tick(server, 1);
        assertFalse(drone.isActive());
        assertFalse(drone.hasNoGravity());
        // Devices are listed by id, joined with ", ", in the order they were installed.
        assertEquals("[Drone] Deactivated | Devices: lidar, camera", lastMessage(player));
    }

    @Test
    void sneakRightClickRecallsDroneAsItemCarryingItsLoadout() {
        DroneEntity drone = deploy(baked(ModItems.DIAMOND_DRONE,
                loadout(list("poison", "damage"), list("shield_module"), list("light"))));
        // Sneaking turns the same interaction into a recall.
        player.method_5660(true);

        assertEquals(class_1269.field_5812, player.method_7287(drone, class_1268.field_5808));

        assertTrue(drone.method_31481());
        // The drone goes back into slot 0, which the deploy emptied.
        class_1799 recalled = player.method_31548().method_5438(0);
        assertSame(ModItems.DIAMOND_DRONE, recalled.method_7909());
        // Upgrades come back in declaration order.
        assertEquals(loadout(list("damage", "poison"), list("shield_module"), list("light")),
                recalled.method_58695(class_9334.field_49628, null).method_57461());
        assertEquals("[Drone] Recalled to inventory", lastMessage(player));
    }

    @Test
    void recallDropsItemWithoutCustomDataWhenInventoryIsFull() {
        DroneEntity drone = deploy(new class_1799(ModItems.WOODEN_DRONE));
        // All 36 slots hold full stacks, so the recalled item cannot fit and is dropped.
        for (int slot = 0; slot < 36; slot++) player.method_31548().method_5447(slot, new class_1799(ModItems.ROTOR, 64));
        player.method_5814(3.0, 70.0, 4.0);
        player.method_5660(true);

        player.method_7287(drone, class_1268.field_5808);

        assertTrue(drone.method_31481());
        class_1542 dropped = (class_1542) world.getEntities().stream()
                .filter(e -> e instanceof class_1542).findFirst().orElseThrow();
        assertSame(ModItems.WOODEN_DRONE, dropped.getStack().method_7909());
        // The drone was deployed from a stack without a loadout, so the dropped stack carries no
        // custom data at all, not empty lists.
        assertNull(dropped.getStack().method_58695(class_9334.field_49628, null));
        assertEquals(List.of(3.0, 70.0, 4.0), List.of(dropped.method_23317(), dropped.method_23318(), dropped.method_23321()));
        // The message is the same whether the drone was stored or dropped.
        assertEquals("[Drone] Recalled to inventory", lastMessage(player));
    }

    @Test
    void deviceItemInstallsOnDroneAndIsUsedUp() {
        DroneEntity drone = deploy(new class_1799(ModItems.IRON_DRONE));
        class_1799 lidar = new class_1799(ModItems.DEVICE_LIDAR);
        class_1799 shield = new class_1799(ModItems.DEVICE_SHIELD_MODULE);

        assertEquals(class_1269.field_5812, useOn(drone, lidar));
        assertEquals("[Drone] Installed: lidar", lastMessage(player));
        useOn(drone, shield);

        assertTrue(drone.hasDevice(DroneDevice.LIDAR));
        // LIDAR takes iron's range from 12 to 18. The shield module takes max health from 40 to
        // 50, and current health is raised along with it.
        assertEquals(18.0, drone.method_45325(class_5134.field_23717));
        assertEquals(50.0, drone.method_45325(class_5134.field_23716));
        assertEquals(50.0F, drone.method_6032());
        assertTrue(lidar.method_7960());
        assertTrue(shield.method_7960());
    }

    @Test
    void deviceItemIsKeptInCreativeAndWhenAlreadyInstalled() {
        DroneEntity drone = deploy(new class_1799(ModItems.IRON_DRONE));
        player.creative = true;
        class_1799 lidar = new class_1799(ModItems.DEVICE_LIDAR);
        // In creative mode the device installs but the stack is kept.
        useOn(drone, lidar);
        assertTrue(drone.hasDevice(DroneDevice.LIDAR));
        assertEquals(1, lidar.method_7947());

        player.creative = false;
        // A second LIDAR is refused: the stack stays, the range stays at 18 instead of being
        // multiplied again, and a message says why.
        useOn(drone, lidar);
        assertEquals(1, lidar.method_7947());
        assertEquals(18.0, drone.method_45325(class_5134.field_23717));
        assertEquals("[Drone] lidar already installed.", lastMessage(player));
    }

    @Test
    void deviceItemOnAnythingButADronePasses() {
        class_1799 camera = new class_1799(ModItems.DEVICE_CAMERA);

        // Used on a non-drone, the device passes, with no message and no change to the stack.
        assertEquals(class_1269.field_5811, useOn(TestHost.zombie(world, 0, 64, 0), camera));
        assertEquals(1, camera.method_7947());
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void droneItemTooltipShowsTierAndHeadedNonEmptyLoadoutLists() {
        class_1799 loaded = baked(ModItems.DIAMOND_DRONE,
                loadout(list("damage", "bogus"), list("heat_sensor"), list("thunder")));
        class_1799 empty = baked(ModItems.DIAMOND_DRONE, loadout(list(), list(), list()));
        // Diamond's line shows damage 12.0, HP 60, range 18.0 and 4 upgrade slots.
        String stats = "Tier: DIAMOND\nDMG: 12.0  HP: 60  Range: 18.0 blocks\nUpgrade slots: 4\n";
        String hint = "Right-click to deploy | Sneak+Right-click to recall";

        // A known upgrade shows its display name while the unknown id shows raw. Underscores in
        // device ids become spaces. Each list gets a header only when it is not empty.
        assertEquals(stats + "Upgrades:\n  · Damage Upgrade\n  · bogus\nDevices:\n  · heat sensor\nWeapons:\n  · thunder\n"
                + hint, String.join("\n", tooltip(loaded)));
        assertEquals(stats + hint, String.join("\n", tooltip(empty)));
    }

    @Test
    void deviceUpgradeAndWeaponItemTooltips() {
        assertEquals(List.of("Increases drone HP by 25%", "Right-click on a deployed drone to install"),
                tooltip(new class_1799(ModItems.DEVICE_SHIELD_MODULE)));
        assertEquals(List.of("Applies Poison II to hit targets for 3s", "Install via Drone Station"),
                tooltip(new class_1799(ModItems.UPGRADE_POISON)));
        assertEquals(List.of("Element: WATER", "Crafted from a Diamond Drone"),
                tooltip(new class_1799(ModItems.WATER_WEAPON)));
    }

    @Test
    void elementWeaponAppliesItsElementOnHitAndBreaksAfter500Hits() {
        // No damage, so the zombie lives through every hit.
        player.method_5996(class_5134.field_23721).method_6192(0.0);
        TestHost.Zombie zombie = null;
        class_1799 stack = null;
        for (class_1792 weapon : List.of(ModItems.FIRE_WEAPON, ModItems.WATER_WEAPON, ModItems.ICE_WEAPON,
                ModItems.THUNDER_WEAPON, ModItems.DARK_WEAPON, ModItems.LIGHT_WEAPON)) {
            DroneElement element = ((ElementWeaponItem) weapon).getElement();
            zombie = TestHost.zombie(world, 4, 64, 7);
            stack = new class_1799(weapon);
            player.method_31548().method_5447(0, stack);

            player.method_7324(zombie);

            // One durability point is used per hit.
            assertEquals(1, stack.method_7919(), element.id);
            switch (element) {
                case FIRE -> assertEquals(100, zombie.method_20802());
                case WATER -> assertEquals(new class_1293(class_1294.field_5909, 60, 1), zombie.method_6112(class_1294.field_5909));
                case ICE -> assertEquals(new class_1293(class_1294.field_5909, 120, 3), zombie.method_6112(class_1294.field_5909));
                // Thunder is checked by an entity spawned exactly at the zombie's position.
                case THUNDER -> assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof class_1538
                        && e.method_23317() == 4 && e.method_23318() == 64 && e.method_23321() == 7));
                case DARK -> assertEquals(new class_1293(class_1294.field_5919, 80, 0), zombie.method_6112(class_1294.field_5919));
                case LIGHT -> assertEquals(new class_1293(class_1294.field_5912, 200, 0), zombie.method_6112(class_1294.field_5912));
            }
        }
        // The last weapon breaks at its 500th hit.
        for (int hit = 2; hit < 500; hit++) player.method_7324(zombie);
        assertFalse(stack.method_7960());
        player.method_7324(zombie);
        assertTrue(stack.method_7960());
    }

    private DroneEntity deploy(class_1799 stack) {
        class_1792 item = stack.method_7909();
        player.method_31548().method_5447(0, stack);
        item.method_7836(world, player, class_1268.field_5808);
        // Takes the first drone, which is enough because each test deploys at most one.
        return drones(world).get(0);
    }

    private class_1269 useOn(class_1309 target, class_1799 stack) {
        // Placing the stack in slot 0 assumes slot 0 is the selected hand slot.
        player.method_31548().method_5447(0, stack);
        return player.method_7287(target, class_1268.field_5808);
    }

    private static List<DroneEntity> drones(class_1937 world) {
        return world.getEntities().stream().filter(e -> e instanceof DroneEntity)
                .map(e -> (DroneEntity) e).toList();
    }

    private static String lastMessage(class_1657 player) {
        // Throws if no message was sent, so it only suits tests that expect one.
        return player.messages.get(player.messages.size() - 1).getString();
    }

    private static List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        // Only the stack and the line collector are given. The remaining arguments are null.
        stack.method_7909().method_67187(stack, null, null, lines::add, null);
        return lines.stream().map(class_2561::getString).toList();
    }

    private static class_2499 list(String... ids) {
        class_2499 list = new class_2499();
        for (String id : ids) list.add(class_2519.method_23256(id));
        return list;
    }

    private static class_2487 loadout(class_2499 upgrades, class_2499 devices, class_2499 weapons) {
        // Writes all three keys even when a list is empty. Both the recall check and the empty
        // tooltip case depend on that.
        class_2487 nbt = new class_2487();
        nbt.method_10566("upgrades", upgrades);
        nbt.method_10566("devices", devices);
        nbt.method_10566("weapons", weapons);
        return nbt;
    }

    private static class_1799 baked(class_1792 item, class_2487 nbt) {
        class_1799 stack = new class_1799(item);
        // Replaces any custom data the stack had with the given compound.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        return stack;
    }
}
