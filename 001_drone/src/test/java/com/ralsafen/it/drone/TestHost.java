/*
 * Drone-test support that runs the mod's common and client entrypoints once, then hands out
 * servers, connected players and zombies of a test-only entity type. A static flag under
 * synchronization guards the one-time setup. server() calls boot() first, so every server is built
 * after registration. The zombie type gets its default attributes registered during boot, before
 * zombie() can create one.
 */
package com.ralsafen.it.drone;

import com.ralsafen.it.drone.client.RalsafenITDroneClient;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Boots the mod once through its entrypoints, as the loader does, and makes servers, players and mobs. */
public final class TestHost {
    /** A plain hostile mob for the drone to fight. */
    public static class Zombie extends class_1588 {
        public Zombie(class_1299<? extends Zombie> type, class_1937 world) {
            super(type, world);
        }
    }

    public static final class_1299<Zombie> ZOMBIE =
        class_1299.class_1300.method_5903(Zombie::new, class_1311.field_6302).method_17687(0.6F, 1.95F).method_5905(null);
    /**
     * Set only after all three setup steps return, so if one of them throws, the flag stays false
     * and the next boot() runs them again.
     */
    private static boolean booted;

    /**
     * Synchronized so two test threads can't both read false and run the entrypoints twice.
     */
    public static synchronized void boot() {
        if (booted) return;
        new RalsafenITDrone().onInitialize();
        new RalsafenITDroneClient().onInitializeClient();
        FabricDefaultAttributeRegistry.register(ZOMBIE, class_1308.method_26828());
        booted = true;
    }

    public static MinecraftServer server() {
        boot();
        return new MinecraftServer();
    }

    public static class_3222 player(MinecraftServer server) {
        class_3222 player = new class_3222(server.getOverworld());
        server.method_3760().onPlayerConnect(player);
        return player;
    }

    public static Zombie zombie(class_3218 world, double x, double y, double z) {
        Zombie zombie = ZOMBIE.create(world);
        zombie.method_5814(x, y, z);
        world.method_8649(zombie);
        return zombie;
    }

    public static void tick(MinecraftServer server, int ticks) {
        // A count of zero or less runs no ticks; the supplier handed to method_3748 always returns
        // true.
        for (int i = 0; i < ticks; i++) server.method_3748(() -> true);
    }
}
