// Stand-in for the game's entity.ai.control.LookControl (class_1333); not the real class.
package net.minecraft;

/** The game turns the mob's head toward the entity; nothing here reads where it looks. */
public class class_1333 {
    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
    }
}
