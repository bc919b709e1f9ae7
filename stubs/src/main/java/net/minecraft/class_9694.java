// Stand-in for the game's recipe.input.CraftingRecipeInput (class_9694); not the real class.
package net.minecraft;

import java.util.List;

public record class_9694(int width, int height, List<class_1799> stacks) {
}
