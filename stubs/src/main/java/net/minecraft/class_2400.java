// Stand-in for the game's particle.SimpleParticleType (class_2400); not the real class.
package net.minecraft;

public record class_2400(String name) implements class_2394 {
}
