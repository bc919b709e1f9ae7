// Stand-in for the game's entity.LightningEntity (class_1538); not the real class.
package net.minecraft;

public class class_1538 extends class_1297 {
    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
    }

    /** A bolt tracks nothing the mods read. */
    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }
}
