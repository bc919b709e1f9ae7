// Stand-in for the game's inventory.CraftingInventory (class_1715); not the real class.
package net.minecraft;

import java.util.List;

/** A width x height grid that tells its handler of every change. */
public class class_1715 extends class_1277 implements class_8566 {
    private final class_1703 handler;
    private final int width;
    private final int height;

    public class_1715(class_1703 handler, int width, int height) {
        super(width * height);
        this.handler = handler;
        this.width = width;
        this.height = height;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 taken = super.method_5434(slot, amount);
        if (!taken.method_7960()) handler.method_7609(this);
        return taken;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        super.method_5447(slot, stack);
        handler.method_7609(this);
    }

    @Override
    public class_9694 method_59961() {
        class_1799[] stacks = new class_1799[method_5439()];
        for (int i = 0; i < stacks.length; i++) stacks[i] = method_5438(i).method_7972();
        return new class_9694(width, height, List.of(stacks));
    }
}
