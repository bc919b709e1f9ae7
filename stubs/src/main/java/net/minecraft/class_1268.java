// Stand-in for the game's util.Hand (class_1268); not the real class.
package net.minecraft;

public enum class_1268 {
    field_5808, // MAIN_HAND
    field_5810 // OFF_HAND
}
