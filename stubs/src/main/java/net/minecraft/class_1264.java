// Stand-in for the game's util.ItemScatterer (class_1264); not the real class.
package net.minecraft;

public final class class_1264 {
    /** Turns each stack of the inventory into an item entity at the entity. */
    public static void method_5452(class_1937 world, class_1297 entity, class_1263 inventory) {
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5441(i);
            if (!stack.method_7960()) {
                world.method_8649(new class_1542(world, entity.method_23317(), entity.method_23318(), entity.method_23321(), stack));
            }
        }
    }
}
