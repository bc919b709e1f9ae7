// Stand-in for the game's registry.tag.TagKey (class_6862); not the real class.
package net.minecraft;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
}
