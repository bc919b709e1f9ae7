// Stand-in for the game's recipe.Recipe (class_1860); not the real class.
package net.minecraft;

public interface class_1860<I> {
    boolean method_8115(I input, class_1937 world);

    class_1799 method_8116(I input, class_5455 registries);
}
