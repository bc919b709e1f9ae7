// Stand-in for the game's component.ComponentType (class_9331); not the real class.
package net.minecraft;

/** A key for a stack's component map, compared by identity. */
public final class class_9331<T> {
}
