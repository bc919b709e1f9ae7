// Stand-in for the game's sound.SoundEvent (class_3414); not the real class.
package net.minecraft;

public record class_3414(class_2960 id) {
}
