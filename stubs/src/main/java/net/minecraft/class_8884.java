// Stand-in for the game's recipe.RecipeCache (class_8884); not the real class.
package net.minecraft;

import java.util.Optional;

/** Finds the first crafting recipe of the server world that matches; nothing is cached here. */
public class class_8884 {
    public class_8884(int size) {
    }

    @SuppressWarnings("unchecked")
    public Optional<class_8786<class_3955>> method_54470(class_3218 world, class_9694 input) {
        for (class_8786<?> entry : world.recipes) {
            if (entry.comp_1933() instanceof class_3955 recipe && recipe.method_8115(input, world)) {
                return Optional.of((class_8786<class_3955>) entry);
            }
        }
        return Optional.empty();
    }
}
