// Stand-in for the game's inventory.CraftingResultInventory (class_1731); not the real class.
package net.minecraft;

public class class_1731 extends class_1277 {
    public class_1731() {
        super(1);
    }

    /** The game unlocks the recipe for the player here; nothing here keeps it. */
    public void method_7662(class_8786<?> recipe) {
    }

    /** Taking from the result takes all of it. */
    @Override
    public class_1799 method_5434(int slot, int amount) {
        return method_5441(slot);
    }
}
