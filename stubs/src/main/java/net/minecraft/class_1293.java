// Stand-in for the game's entity.effect.StatusEffectInstance (class_1293); not the real class.
package net.minecraft;

public record class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
}
