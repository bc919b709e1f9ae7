// Stand-in for the game's entity.damage.DamageSource (class_1282); not the real class.
package net.minecraft;

public record class_1282(class_1297 attacker) {
}
