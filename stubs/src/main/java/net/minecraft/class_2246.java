// Stand-in for the game's block.Blocks (class_2246); not the real class.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(class_4970.class_2251.method_9637()); // AIR
    public static final class_2248 field_9980 = new class_2248(class_4970.class_2251.method_9637().method_9632(2.5F)); // CRAFTING_TABLE
}
