// Stand-in for the game's recipe.CraftingRecipe (class_3955); not the real class.
package net.minecraft;

public interface class_3955 extends class_1860<class_9694> {
}
