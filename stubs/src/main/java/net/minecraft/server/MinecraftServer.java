// Stand-in for the game's net.minecraft.server.MinecraftServer; not the real class.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

import java.util.function.BooleanSupplier;

/** One world and its players. */
public class MinecraftServer {
    private final class_3218 world = new class_3218();
    private final class_3324 playerManager = new class_3324();

    public class_3218 getOverworld() {
        return world;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    /** Ticks the world's entities, then runs the end-of-tick listeners. */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        world.method_18765(shouldKeepTicking);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
