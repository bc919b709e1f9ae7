// Stand-in for the game's state.property.Properties (class_2741); not the real class.
package net.minecraft;

public final class class_2741 {
    public static final class_2754<class_2350> field_12481 = new class_2754<>("facing", class_2350.class);
}
