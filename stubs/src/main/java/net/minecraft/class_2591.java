// Stand-in for the game's block.entity.BlockEntityType (class_2591); not the real class.
package net.minecraft;

/** A registered type key; block entities are made by their block's method_10123 here. */
public final class class_2591<T extends class_2586> {
}
