// Stand-in for the game's particle.ParticleEffect (class_2394); not the real class.
package net.minecraft;

public interface class_2394 {
}
