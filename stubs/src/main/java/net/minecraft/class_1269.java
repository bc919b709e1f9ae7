// Stand-in for the game's util.ActionResult (class_1269); not the real class.
package net.minecraft;

public enum class_1269 {
    field_5812, // SUCCESS
    field_21466, // CONSUME
    field_5811; // PASS

    public boolean isAccepted() {
        return this != field_5811;
    }
}
