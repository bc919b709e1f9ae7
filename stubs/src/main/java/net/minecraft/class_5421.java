// Stand-in for the game's recipe.book.RecipeBookType (class_5421); not the real class.
package net.minecraft;

public enum class_5421 {
    field_25763 // CRAFTING
}
