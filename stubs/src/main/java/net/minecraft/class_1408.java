// Stand-in for the game's entity.ai.pathing.EntityNavigation (class_1408); not the real class.
package net.minecraft;

/** Records where the mob was sent; no path is walked. */
public class class_1408 {
    public class_1297 movingTo;

    public class_1408(class_1308 mob, class_1937 world) {
    }

    public boolean method_6335(class_1297 entity, double speed) {
        this.movingTo = entity;
        return true;
    }

    public void method_6340() {
        this.movingTo = null;
    }
}
