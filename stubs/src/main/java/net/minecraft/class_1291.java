// Stand-in for the game's entity.effect.StatusEffect (class_1291); not the real class.
package net.minecraft;

public record class_1291(String name) {
}
