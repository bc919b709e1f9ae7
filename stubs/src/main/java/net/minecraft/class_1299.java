// Stand-in for the game's entity.EntityType (class_1299); not the real class.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = class_1300.method_5903(class_1538::new, class_1311.field_17715).method_17687(0.0F, 0.0F).method_5905(null); // LIGHTNING_BOLT
    public static final class_1299<class_1667> field_6122 = class_1300.method_5903(class_1667::new, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905(null); // ARROW
    /**
     * No factory, so create throws here; the game's item type builds an item entity.
     */
    public static final class_1299<class_1542> field_6052 = class_1300.<class_1542>method_5903(null, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905(null); // ITEM
    public static final class_1299<class_1657> field_6097 = class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905(null); // PLAYER

    private final class_4049<T> factory;
    private final float height;

    private class_1299(class_4049<T> factory, float height) {
        this.factory = factory;
        this.height = height;
    }

    public T create(class_1937 world) {
        return factory.create(this, world);
    }

    public float getHeight() {
        return height;
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float height = 1.0F;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            // The spawn group is ignored.
            return new class_1300<>(factory);
        }

        /**
         * Width is ignored; only the height is kept.
         */
        public class_1300<T> method_17687(float width, float height) {
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            // The key is ignored.
            return new class_1299<>(factory, height);
        }
    }
}
