// Stand-in for the game's block.BlockRenderType (class_2464); not the real class.
package net.minecraft;

public enum class_2464 {
    field_11458 // MODEL
}
