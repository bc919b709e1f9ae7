/*
 * Drives a deployed drone's targeting, shots, following and saving on the test server, tick by
 * tick. Each case spawns a drone through deploy, which uses a drone item (with an optional loadout
 * built by baked) from the player's hand. Spawned zombies, the world's recorded particles, its
 * entity list and the navigation target are then read back. Health values follow from zombies
 * starting at 20, and positions follow from SPAWN, the hover point three blocks above the owner,
 * and MID. Looping tests call setUp again at the start of each pass, so every pass reads its
 * server, world and player afresh from TestHost.
 */
package com.ralsafen.it.drone;

import com.ralsafen.it.drone.entity.DroneEntity;
import com.ralsafen.it.drone.entity.goal.DroneRangedAttackGoal;
import com.ralsafen.it.drone.init.ModEntityTypes;
import com.ralsafen.it.drone.init.ModItems;
import com.ralsafen.it.drone.upgrade.DroneUpgrade;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1352;
import net.minecraft.class_1667;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DroneAiTest {
    /** Where a drone deployed by the player at the origin appears. */
    private static final class_243 SPAWN = new class_243(0, 2, 0);
    /** Mid-height of a zombie at (3, 2, 4). */
    private static final class_243 MID = new class_243(3, 2.975, 4);

    /**
     * These fields are reassigned by setUp, so a helper used inside a loop works on the current
     * pass's world and player.
     */
    private MinecraftServer server;
    private class_3218 world;
    private class_3222 player;

    @BeforeEach
    void setUp() {
        server = TestHost.server();
        world = server.getOverworld();
        player = TestHost.player(server);
    }

    @Test
    void droneShootsTheNearestHostileOnceEveryInterval() {
        DroneEntity drone = deploy(ModItems.WOODEN_DRONE, new class_2487());
        // On its hover point the drone holds still while it fights.
        drone.method_5814(0, 3, 0);
        TestHost.Zombie far = TestHost.zombie(world, 0, 2, 6);
        TestHost.Zombie near = TestHost.zombie(world, 4, 2, 0);
        // From (0, 3, 0), the near zombie is about 4.12 away and the far one about 6.08, so the
        // near one is picked. The first shot lands on the first tick and takes 2 health.
        TestHost.tick(server, 1);
        assertSame(near, drone.method_5968());
        assertEquals(18, near.method_6032());
        // Ticks 2 to 40 fire nothing, and the 41st tick fires again. That gives a wooden drone an
        // interval of 40 ticks, while the far zombie stays untouched at 20.
        TestHost.tick(server, 39);
        assertEquals(18, near.method_6032());
        TestHost.tick(server, 1);
        assertEquals(16, near.method_6032());
        assertEquals(20, far.method_6032());
        // Attack speed cuts the interval to 60%, truncated: a stone drone's 32 ticks become 19.
        drone.setTier(DroneTier.STONE);
        drone.addUpgrade(DroneUpgrade.ATTACK_SPEED);
        assertEquals(19, drone.getAttackInterval());
    }

    @Test
    void eachTierHasItsKindOfShot() {
        for (class_1792 item : List.of(ModItems.WOODEN_DRONE, ModItems.STONE_DRONE, ModItems.IRON_DRONE,
                ModItems.GOLD_DRONE, ModItems.DIAMOND_DRONE)) {
            // Fresh state for each tier, so particles and entities from the previous tier don't
            // shift the indices read below.
            setUp();
            DroneEntity drone = deploy(item, new class_2487());
            TestHost.Zombie zombie = TestHost.zombie(world, 3, 2, 4);
            TestHost.tick(server, 1);
            // Wooden and stone shots hit at once, for 2 and 4 damage, with a five-point trail.
            // Iron and gold fire arrows that are still in flight after one tick, so health stays
            // at 20. Diamond hits for 12, sets 60 fire ticks and adds a sixth particle, a burst of
            // 6 at MID.
            switch (drone.getTier()) {
                case WOODEN -> assertHitWithTrail(zombie.method_6032(), 18, class_2398.field_11203);
                case STONE -> assertHitWithTrail(zombie.method_6032(), 16, class_2398.field_11205);
                case IRON -> assertArrow(zombie.method_6032(), 1.8, false, 6);
                case GOLD -> assertArrow(zombie.method_6032(), 2.8, true, 8);
                case DIAMOND -> {
                    assertHitWithTrail(zombie.method_6032(), 8, class_2398.field_11240);
                    assertEquals(60, zombie.method_20802());
                    // Index 5 comes right after the five trail points at indices 0 to 4.
                    class_3218.Particle burst = world.particles.get(5);
                    assertEquals(class_2398.field_11239, burst.type());
                    assertEquals(6, burst.count());
                    assertClose(MID, new class_243(burst.x(), burst.y(), burst.z()));
                }
            }
        }
    }

    @Test
    void upgradesAndWeaponGoWithHitsWhileArrowsCarryOnlyTheirDamage() {
        for (class_1792 item : List.of(ModItems.WOODEN_DRONE, ModItems.IRON_DRONE, ModItems.DIAMOND_DRONE)) {
            setUp();
            // Each id is baked as a string. The damage upgrade scales the tier's damage by 1.5, so
            // wooden takes 3 off (leaving 17), diamond takes 18 off (leaving 2), and iron's arrow
            // carries 9.
            DroneEntity drone = deploy(item, baked("upgrades", "damage slow poison armor", "weapons", "dark"));
            TestHost.Zombie zombie = TestHost.zombie(world, 3, 2, 4);
            TestHost.tick(server, 1);
            float damage = drone.getTier().damage * 1.5F;
            boolean arrow = drone.getTier() == DroneTier.IRON;
            // An iron drone's arrow has not landed after one tick, so only its stored damage can
            // show the upgrade.
            if (arrow) assertEquals(damage, world.getEntities().stream().filter(class_1667.class::isInstance)
                .map(class_1667.class::cast).findFirst().orElseThrow().getDamage());
            else assertEquals(20 - damage, zombie.method_6032(), drone.getTier().id);
            // These effects on the zombie, and the one on the owner below, show up only for a
            // direct hit. When the shot is an arrow, both must be absent.
            for (class_1293 effect : List.of(new class_1293(class_1294.field_5909, 60, 1),
                    new class_1293(class_1294.field_5899, 60, 1), new class_1293(class_1294.field_5919, 80, 0)))
                assertEquals(arrow ? null : effect, zombie.method_6112(effect.effect()));
            assertEquals(arrow ? null : new class_1293(class_1294.field_5907, 200, 2),
                player.method_6112(class_1294.field_5907));
        }
    }

    @Test
    void lidarStretchesTheReachAndTheDroneClosesInBeyondEightyPercentOfIt() {
        DroneEntity plain = deploy(ModItems.WOODEN_DRONE, new class_2487());
        // Both drones spawn at SPAWN, because the player stays at the origin.
        DroneEntity lidar = deploy(ModItems.WOODEN_DRONE, baked("devices", "lidar"));
        // LIDAR gives a wooden drone range 12: it reaches 10, and closes in beyond 9.6.
        TestHost.Zombie zombie = TestHost.zombie(world, 10, 2, 0);
        // The zombie is 10 away, beyond a plain wooden drone's reach but within 12. Since 10 is
        // more than 80% of 12 (9.6), the LIDAR drone both shoots, taking 2 health, and steers
        // toward the zombie.
        TestHost.tick(server, 1);
        assertNull(plain.method_5968());
        assertEquals(18, zombie.method_6032());
        assertSame(zombie, lidar.method_5942().movingTo);
        // At 9 the zombie is inside 9.6, so the navigation target is cleared on the next tick.
        zombie.method_5814(9, 2, 0);
        TestHost.tick(server, 1);
        assertNull(lidar.method_5942().movingTo);
    }

    @Test
    void attackEndsWhenDroneOwnerOrTargetIsGone() {
        // Three ways to end an attack: deactivating the drone, removing the owner, and setting the
        // target's health to 0.
        List<Consumer<DroneEntity>> stops = List.of(
            drone -> drone.setActive(false),
            drone -> player.method_31472(),
            drone -> drone.method_5968().method_6033(0));
        for (Consumer<DroneEntity> stop : stops) {
            setUp();
            DroneEntity drone = deploy(ModItems.WOODEN_DRONE, baked("devices", "lidar"));
            // At 11 away the zombie is within a LIDAR wooden drone's 12 but beyond 9.6, so the
            // attack is also moving the drone. That makes the navigation check at the end
            // meaningful.
            TestHost.Zombie zombie = TestHost.zombie(world, 0, 2, 11);
            TestHost.tick(server, 1);
            // The drone sits 1 block under its hover point, inside the follow goal's 1.5, so the
            // attack goal is the only one running and sits at index 0.
            class_1352 attack = drone.getGoalSelector().getRunningGoals().get(0);
            assertInstanceOf(DroneRangedAttackGoal.class, attack);
            stop.accept(drone);
            // The goal's own check already answers false before any tick. The next tick must then
            // remove it and clear the navigation target.
            assertFalse(attack.method_6266());
            TestHost.tick(server, 1);
            assertFalse(drone.getGoalSelector().getRunningGoals().contains(attack));
            assertNull(drone.method_5942().movingTo);
        }
    }

    @Test
    void activeDroneKeepsThreeBlocksAboveItsOwner() {
        DroneEntity drone = deploy(ModItems.WOODEN_DRONE, new class_2487());
        player.method_5814(8, 0, 0);
        TestHost.tick(server, 1);
        // The gap to the hover point (8, 3, 0) is about 8.06. A steer of 0.15 times the gap would
        // be about 1.21, so the step is capped at 0.3 along the normalized gap.
        assertClose(SPAWN.add(new class_243(8, 1, 0).method_1029().method_1021(0.3)), drone.method_73189());
        // The goal ends inside 1.5; the drone's own nudges, damped as it moves, settle it on the point.
        TestHost.tick(server, 60);
        // The squared distance is compared with 0.05 squared, meaning the drone ends within 0.05
        // of the point.
        assertTrue(drone.method_5649(8, 3, 0) < 0.05 * 0.05);
    }

    @Test
    void followSteersByTheGapStopsInsideOneAndAHalfAndTheDroneNudgesItselfOn() {
        DroneEntity drone = deploy(ModItems.WOODEN_DRONE, new class_2487());
        // 1.6 above the point: steered at 0.15 x 1.6, damped by the move; at 1.36 the goal ends and
        // zeroes the velocity, and the drone's own tick nudges it on at 0.1 x 1.36.
        drone.method_5814(0, 4.6, 0);
        TestHost.tick(server, 1);
        // The drone is 1.6 above the point, so it is steered at 0.15 × 1.6 = 0.24. The move damps
        // that by 0.9, leaving -0.216, and the drone sits at 4.6 - 0.24 = 4.36.
        assertClose(new class_243(0, -0.24 * 0.9, 0), drone.method_18798());
        TestHost.tick(server, 1);
        assertEquals(List.of(), drone.getGoalSelector().getRunningGoals());
        // The position stays at 4.36 because the ending goal zeroes the velocity before anything
        // moves the drone. The -0.136 is the drone's own nudge, 0.1 × 1.36, set for the next tick.
        assertClose(new class_243(0, 4.36, 0), drone.method_73189());
        assertClose(new class_243(0, -0.136, 0), drone.method_18798());
    }

    @Test
    void ownerOverThirtyTwoAwayPullsTheDroneOntoThePointAtEveryTenthTick() {
        DroneEntity drone = deploy(ModItems.WOODEN_DRONE, new class_2487());
        // The hover point is about 31.52 from SPAWN, just inside 32, so there is no pull and the
        // drone only steps 0.3.
        player.method_5814(31.5, 0, 0);
        TestHost.tick(server, 1);
        assertTrue(drone.method_23317() < 1);
        player.method_5814(40, 0, 0);
        TestHost.tick(server, 9);
        // That makes 10 ticks in all. Steering alone moves at most 0.3 per tick, so x below 5
        // shows that no pull has happened yet.
        assertTrue(drone.method_23317() < 5);
        // The 11th tick pulls the drone onto (40, 3, 0). The squared bound below allows one 0.3
        // step after that, plus rounding.
        TestHost.tick(server, 1);
        // Put on the point, then moved on by one steering step at most.
        assertTrue(drone.method_5649(40, 3, 0) <= 0.3 * 0.3 + 1e-9);
    }

    @Test
    void inactiveDroneNeitherFollowsNorFights() {
        DroneEntity drone = deploy(ModItems.WOODEN_DRONE, new class_2487());
        drone.setActive(false);
        player.method_5814(6, 0, 0);
        TestHost.Zombie zombie = TestHost.zombie(world, 3, 2, 0);
        TestHost.tick(server, 20);
        // An inactive drone neither follows the owner at (6, 0, 0) nor attacks the zombie 3 blocks
        // away.
        assertClose(SPAWN, drone.method_73189());
        assertEquals(20, zombie.method_6032());
    }

    @Test
    void savedDroneLoadsWithItsPlaceTierStateOwnerHealthAndModules() {
        // An iron drone with the damage upgrade, LIDAR, the shield module and the dark weapon.
        DroneEntity drone = deploy(ModItems.IRON_DRONE, baked("upgrades", "damage", "devices", "lidar shield_module", "weapons", "dark"));
        // 45 is below the shielded iron maximum of 50 (40 × 1.25, as DroneItemTest shows), so a
        // load that refilled health would show up here.
        drone.method_6033(45);
        class_11372 view = new class_11372();
        drone.method_5652(view);
        // Loaded into the drone itself too: LIDAR still multiplies IRON's base 12, not 18.
        for (DroneEntity loaded : List.of(ModEntityTypes.DRONE.create(world), drone)) {
            loaded.method_5749(new class_11368(view));
            assertEquals(DroneTier.IRON, loaded.getTier());
            assertClose(SPAWN, loaded.method_73189());
            assertEquals(drone.method_5667(), loaded.method_5667());
            assertTrue(loaded.isActive());
            assertEquals(Optional.of(player.method_5667()), loaded.getOwnerUuid());
            // Still damaged: neither the tier nor the shield refills it on load.
            assertEquals(45, loaded.method_6032());
            // Range is 12 × 1.5 = 18 and attack is 6 × 1.5 = 9. Each is applied once, even when
            // loading into a drone that already has them.
            assertEquals(18, loaded.method_45325(class_5134.field_23717));
            assertEquals(9, loaded.method_45325(class_5134.field_23721));
            TestHost.Zombie zombie = TestHost.zombie(world, 3, 2, 4);
            // The dark weapon's effect on a target shows that the weapon list is restored too.
            loaded.applyWeaponEffects(zombie);
            assertEquals(new class_1293(class_1294.field_5919, 80, 0), zombie.method_6112(class_1294.field_5919));
        }
    }

    /** Puts the item, with the loadout baked in, in hotbar slot 0 and uses it. */
    private DroneEntity deploy(class_1792 item, class_2487 loadout) {
        // The loadout goes into the stack's custom data as a whole compound. An empty compound
        // gives a drone with no modules.
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(loadout));
        // Slot 0 is the hand that the item use below draws from.
        player.method_31548().method_5447(0, stack);
        item.method_7836(world, player, class_1268.field_5808);
        // Takes the last entity in the world, which assumes the use appends the drone last. That
        // is how two deploys in a row each return their own drone.
        return (DroneEntity) world.getEntities().get(world.getEntities().size() - 1);
    }

    /** A loadout from pairs of list name and space-separated ids. */
    private static class_2487 baked(String... namesAndIds) {
        class_2487 nbt = new class_2487();
        // Reads the array in name and ids pairs, so an odd length throws on the missing ids.
        for (int i = 0; i < namesAndIds.length; i += 2) {
            class_2499 list = new class_2499();
            // Splits on single spaces, so a doubled space would bake an empty id.
            for (String id : namesAndIds[i + 1].split(" ")) list.add(class_2519.method_23256(id));
            nbt.method_10566(namesAndIds[i], list);
        }
        return nbt;
    }

    private void assertHitWithTrail(float health, float expected, class_2394 particle) {
        assertEquals(expected, health);
        // Trail point i lies at i/5 of the way from SPAWN to MID. For i = 1 that is (0.6, 2.195,
        // 0.8), and i = 5 lands on MID itself.
        for (int i = 1; i <= 5; i++) {
            class_3218.Particle point = world.particles.get(i - 1);
            assertEquals(particle, point.type());
            assertClose(SPAWN.add(MID.method_1020(SPAWN).method_1021(i / 5.0)),
                new class_243(point.x(), point.y(), point.z()));
        }
    }

    private void assertArrow(float health, double speed, boolean critical, double damage) {
        // After one tick the arrow has not hit, so the zombie is still at full health.
        assertEquals(20, health);
        class_1667 arrow = (class_1667) world.getEntities().stream()
            .filter(class_1667.class::isInstance).findFirst().orElseThrow();
        assertClose(SPAWN, arrow.method_73189());
        // The arrow's velocity points from SPAWN to MID, scaled to the tier's speed.
        assertClose(MID.method_1020(SPAWN).method_1029().method_1021(speed), arrow.method_18798());
        assertEquals(critical, arrow.isCritical());
        assertEquals(damage, arrow.getDamage());
    }

    private static void assertClose(class_243 expected, class_243 actual) {
        // Compares the distance between the two points, with a tolerance of 1e-6.
        assertEquals(0, expected.method_1020(actual).method_1033(), 1e-6);
    }
}
