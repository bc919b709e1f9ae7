// Stand-in for the game's registry.entry.RegistryEntry (class_6880); not the real class.
package net.minecraft;

public record class_6880<T>(T value) {
}
