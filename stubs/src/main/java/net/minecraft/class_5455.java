// Stand-in for the game's registry.DynamicRegistryManager (class_5455); not the real class.
package net.minecraft;

/** Handed to recipes as they craft; the stand-in's recipes need nothing from it. */
public final class class_5455 {
}
