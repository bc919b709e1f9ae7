// Stand-in for the game's entity.ai.pathing.BirdNavigation (class_1407); not the real class.
package net.minecraft;

public class class_1407 extends class_1408 {
    public class_1407(class_1308 mob, class_1937 world) {
        super(mob, world);
    }
}
