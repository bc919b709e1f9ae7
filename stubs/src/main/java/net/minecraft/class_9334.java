// Stand-in for the game's component.DataComponentTypes (class_9334); not the real class.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>();
}
