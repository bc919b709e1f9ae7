// Stand-in for the game's recipe.RecipeEntry (class_8786); not the real class.
package net.minecraft;

public record class_8786<T extends class_1860<?>>(T comp_1933) {
}
