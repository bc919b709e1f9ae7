// Stand-in for the game's registry.tag.ItemTags (class_3489); not the real class.
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_54064 =
        new class_6862<>(class_7924.field_41197, class_2960.method_60655("minecraft", "repairs_armor"));
}
