package com.ralsafen.it.suit;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Boots the mod once through its entrypoint, as the loader does, and makes servers and players. */
public final class TestHost {
    private static boolean booted;

    public static synchronized void boot() {
        if (booted) return;
        new RalsafenITSuit().onInitialize();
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
}
