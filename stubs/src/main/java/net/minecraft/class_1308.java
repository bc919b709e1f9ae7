// Stand-in for the game's entity.mob.MobEntity (class_1308); not the real class.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    private final class_1333 lookControl = new class_1333();
    private final class_1408 navigation;
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.navigation = method_5965(world);
        if (world instanceof class_3218) method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return method_26827().method_26868(class_5134.field_23717, 16.0);
    }

    /** Mobs without goals add none. */
    protected void method_5959() {
    }

    protected class_1408 method_5965(class_1937 world) {
        return new class_1408(this, world);
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    public int method_5978() {
        return 40;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    /** Nothing in the stand-in's world is picked up. */
    public void method_5952(boolean canPickUpLoot) {
    }

    public class_1355 getGoalSelector() {
        return field_6201;
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // The game also checks that the mob is alive and handles some items first; here
        // method_5992 alone decides.
        return method_5992(player, hand);
    }

    /** Target selector, then goal selector (server only), then the entity tick. */
    @Override
    public void method_5773() {
        // Navigation and look control are not ticked here; the game ticks them after the
        // selectors.
        if (!method_73183().method_8608()) {
            field_6185.tick();
            field_6201.tick();
        }
        super.method_5773();
    }
}
