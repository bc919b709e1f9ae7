// Stand-in for the game's entity.data.TrackedDataHandlerRegistry (class_2943); not the real class.
package net.minecraft;

public final class class_2943 {
    public static final class_2941<Integer> field_13327 = new class_2941<>(Integer.class);
    public static final class_2941<Boolean> field_13323 = new class_2941<>(Boolean.class);
    public static final class_2941<String> field_13326 = new class_2941<>(String.class);
    public static final class_2941<Float> field_13320 = new class_2941<>(Float.class);
}
