// Stand-in for the game's screen.slot.SlotActionType (class_1713); not the real class.
package net.minecraft;

public enum class_1713 {
    field_7790, // PICKUP
    field_7794 // QUICK_MOVE
}
