// Stand-in for the game's server.world.ServerWorld (class_3218); not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
    public record Particle(class_2394 type, double x, double y, double z, int count) {
    }

    /** The world's recipes: game data, filled by the host. */
    public final List<class_8786<?>> recipes = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();

    @Override
    public boolean method_8608() {
        return false;
    }

    public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count,
                                                  double dx, double dy, double dz, double speed) {
        particles.add(new Particle(particle, x, y, z, count));
        return count;
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        tickEntities();
    }
}
