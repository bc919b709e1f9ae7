// Stand-in for the game's entity.ai.control.LookControl (class_1333); not the real class.
package net.minecraft;

/** Records what the mob was told to look at. */
public class class_1333 {
    public class_1297 lookingAt;

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        this.lookingAt = entity;
    }
}
