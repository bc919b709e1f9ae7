// Stand-in for the game's entity.player.PlayerInventory (class_1661): 36 main slots; not the real class.
package net.minecraft;

public class class_1661 extends class_1277 {
    public final class_1657 field_7546;
    public int field_7545;

    public class_1661(class_1657 player) {
        super(36);
        this.field_7546 = player;
    }

    /** Fills stacks of the same item first, then empty slots; true when all of it went in. */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < method_5439() && !stack.method_7960(); i++) {
            class_1799 s = method_5438(i);
            if (!s.method_7960() && class_1799.sameItemAndComponents(s, stack)) {
                int n = Math.min(stack.method_7947(), s.getMaxCount() - s.method_7947());
                s.increment(Math.max(0, n));
                stack.method_7934(Math.max(0, n));
            }
        }
        for (int i = 0; i < method_5439() && !stack.method_7960(); i++) {
            if (method_5438(i).method_7960()) method_5447(i, stack.method_7971(stack.method_7947()));
        }
        return stack.method_7960();
    }
}
