// Stand-in for the game's screen.slot.Slot (class_1735); not the real class.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;
    public final int x;
    public final int y;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public int method_7675() {
        // Fixed at 99; the game asks the slot's inventory for its largest stack size, 99 unless
        // that inventory lowers it.
        return 99;
    }

    public int getMaxItemCount(class_1799 stack) {
        return Math.min(method_7675(), stack.getMaxCount());
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(index);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_53512(class_1799 stack) {
        field_7871.method_5447(index, stack);
        method_7668();
    }

    public void method_7668() {
        field_7871.method_5431();
    }

    /** The game counts crafted items here for statistics; nothing here keeps them. */
    public void method_7670(class_1799 newStack, class_1799 originalStack) {
    }

    public class_1799 method_7671(int amount) {
        return field_7871.method_5434(index, amount);
    }
}
