// Stand-in for the game's inventory.RecipeInputInventory (class_8566); not the real class.
package net.minecraft;

public interface class_8566 extends class_1263 {
    class_9694 method_59961();
}
