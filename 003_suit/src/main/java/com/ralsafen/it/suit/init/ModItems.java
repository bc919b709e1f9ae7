/*
 * Defines four armor materials and registers sixteen armor items, four per material, plus one item
 * group that lists them. The materials are built when the class loads, but the item fields stay
 * null until register() runs. For each piece, armor() turns a name into a registry key, builds the
 * item from that key, its material and its equipment type, and registers it. GundamSetBonus and
 * the group's lambdas read these fields later.
 */
package com.ralsafen.it.suit.init;

import java.util.EnumMap;
import java.util.function.Function;

import com.ralsafen.it.suit.RalsafenITSuit;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_10191;
import net.minecraft.class_156;
import net.minecraft.class_1741;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;

public class ModItems {

    // /////////////// IRON MAN ///////////////
    public static final class_1741 IRON_MAN_MATERIAL = new class_1741(
            37,
            class_156.method_654(new EnumMap<>(class_8051.class), map -> {
                map.put(class_8051.field_41934, 5);
                map.put(class_8051.field_41935, 10);
                map.put(class_8051.field_41936, 8);
                map.put(class_8051.field_41937, 5);
            }),
            15,
            class_3417.field_21866,
            4.0f,
            0.3f,
            class_3489.field_54064,
            class_5321.method_29179(
                    class_10191.field_55214,
                    class_2960.method_60655(RalsafenITSuit.MOD_ID, "iron_man")
            )
    );

    public static class_1792 IRON_MAN_HELMET;
    public static class_1792 IRON_MAN_CHESTPLATE;
    public static class_1792 IRON_MAN_LEGGINGS;
    public static class_1792 IRON_MAN_BOOTS;

    // /////////////// GUNDAM X2 ///////////////
    public static final class_1741 GUNDAM_X2_MATERIAL = new class_1741(
            37,
            class_156.method_654(new EnumMap<>(class_8051.class), map -> {
                map.put(class_8051.field_41934, 6);
                map.put(class_8051.field_41935, 12);
                map.put(class_8051.field_41936, 9);
                map.put(class_8051.field_41937, 6);
            }),
            15,
            class_3417.field_21866,
            4.0f,
            0.3f,
            class_3489.field_54064,
            class_5321.method_29179(
                    class_10191.field_55214,
                    class_2960.method_60655(RalsafenITSuit.MOD_ID, "gundam_x2")
            )
    );

    /**
     * Assigned by register() and null before it. GundamSetBonus compares equipped items against
     * these fields, so they must hold the registered instances.
     */
    public static class_1792 GUNDAM_X2_HELMET;
    public static class_1792 GUNDAM_X2_CHESTPLATE;
    public static class_1792 GUNDAM_X2_LEGGINGS;
    public static class_1792 GUNDAM_X2_BOOTS;

    // /////////////// GUNDAM X4 ///////////////
    public static final class_1741 GUNDAM_X4_MATERIAL = new class_1741(
            37,
            class_156.method_654(new EnumMap<>(class_8051.class), map -> {
                map.put(class_8051.field_41934, 8);
                map.put(class_8051.field_41935, 16);
                map.put(class_8051.field_41936, 12);
                map.put(class_8051.field_41937, 8);
            }),
            20,
            class_3417.field_21866,
            5.0f,
            0.5f,
            class_3489.field_54064,
            class_5321.method_29179(
                    class_10191.field_55214,
                    class_2960.method_60655(RalsafenITSuit.MOD_ID, "gundam_x4")
            )
    );

    public static class_1792 GUNDAM_X4_HELMET;
    public static class_1792 GUNDAM_X4_CHESTPLATE;
    public static class_1792 GUNDAM_X4_LEGGINGS;
    public static class_1792 GUNDAM_X4_BOOTS;

    // /////////////// GUNDAM X10 ///////////////
    public static final class_1741 GUNDAM_X10_MATERIAL = new class_1741(
            37,
            class_156.method_654(new EnumMap<>(class_8051.class), map -> {
                map.put(class_8051.field_41934, 10);
                map.put(class_8051.field_41935, 20);
                map.put(class_8051.field_41936, 16);
                map.put(class_8051.field_41937, 10);
            }),
            25,
            class_3417.field_21866,
            6.0f,
            1.0f,
            class_3489.field_54064,
            class_5321.method_29179(
                    class_10191.field_55214,
                    class_2960.method_60655(RalsafenITSuit.MOD_ID, "gundam_x10")
            )
    );

    public static class_1792 GUNDAM_X10_HELMET;
    public static class_1792 GUNDAM_X10_CHESTPLATE;
    public static class_1792 GUNDAM_X10_LEGGINGS;
    public static class_1792 GUNDAM_X10_BOOTS;

    // /////////////// ITEM GROUP ///////////////
    private static final class_5321<class_1761> GROUP_KEY = class_5321.method_29179(
            class_7924.field_44688,
            class_2960.method_60655(RalsafenITSuit.MOD_ID, "main")
    );

    /**
     * Runs during mod initialization. It registers all the items first and the group last.
     */
    public static void register() {
        // Each name becomes the item id under MOD_ID, for example "gundam_x4_boots" gives
        // ralsafen_it_suit:gundam_x4_boots, so names must not repeat. GundamSetBonus compares the
        // equipment slots against these fields, so a set counts only when all four pieces come
        // from the same tier.
        IRON_MAN_HELMET = armor("iron_man_helmet", IRON_MAN_MATERIAL, class_8051.field_41934);
        IRON_MAN_CHESTPLATE = armor("iron_man_chestplate", IRON_MAN_MATERIAL, class_8051.field_41935);
        IRON_MAN_LEGGINGS = armor("iron_man_leggings", IRON_MAN_MATERIAL, class_8051.field_41936);
        IRON_MAN_BOOTS = armor("iron_man_boots", IRON_MAN_MATERIAL, class_8051.field_41937);

        GUNDAM_X2_HELMET = armor("gundam_x2_helmet", GUNDAM_X2_MATERIAL, class_8051.field_41934);
        GUNDAM_X2_CHESTPLATE = armor("gundam_x2_chestplate", GUNDAM_X2_MATERIAL, class_8051.field_41935);
        GUNDAM_X2_LEGGINGS = armor("gundam_x2_leggings", GUNDAM_X2_MATERIAL, class_8051.field_41936);
        GUNDAM_X2_BOOTS = armor("gundam_x2_boots", GUNDAM_X2_MATERIAL, class_8051.field_41937);

        GUNDAM_X4_HELMET = armor("gundam_x4_helmet", GUNDAM_X4_MATERIAL, class_8051.field_41934);
        GUNDAM_X4_CHESTPLATE = armor("gundam_x4_chestplate", GUNDAM_X4_MATERIAL, class_8051.field_41935);
        GUNDAM_X4_LEGGINGS = armor("gundam_x4_leggings", GUNDAM_X4_MATERIAL, class_8051.field_41936);
        GUNDAM_X4_BOOTS = armor("gundam_x4_boots", GUNDAM_X4_MATERIAL, class_8051.field_41937);

        GUNDAM_X10_HELMET = armor("gundam_x10_helmet", GUNDAM_X10_MATERIAL, class_8051.field_41934);
        GUNDAM_X10_CHESTPLATE = armor("gundam_x10_chestplate", GUNDAM_X10_MATERIAL, class_8051.field_41935);
        GUNDAM_X10_LEGGINGS = armor("gundam_x10_leggings", GUNDAM_X10_MATERIAL, class_8051.field_41936);
        GUNDAM_X10_BOOTS = armor("gundam_x10_boots", GUNDAM_X10_MATERIAL, class_8051.field_41937);

        // The icon and entry lambdas are stored here rather than run, so when the group later
        // calls them, every item field above is already set.
        class_2378.method_39197(
                class_7923.field_44687,
                GROUP_KEY,
                FabricItemGroup.builder()
                        .method_47320(() -> new class_1799(GUNDAM_X10_CHESTPLATE))
                        .method_47321(class_2561.method_43470("Ralsafen-IT Suit"))
                        .method_47317((ctx, entries) -> {
                            // Entries are listed by hand, tier by tier and helmet to boots. A new
                            // piece must be added here as well as registered above, or it will not
                            // show in the group.
                            entries.method_45421(IRON_MAN_HELMET);
                            entries.method_45421(IRON_MAN_CHESTPLATE);
                            entries.method_45421(IRON_MAN_LEGGINGS);
                            entries.method_45421(IRON_MAN_BOOTS);

                            entries.method_45421(GUNDAM_X2_HELMET);
                            entries.method_45421(GUNDAM_X2_CHESTPLATE);
                            entries.method_45421(GUNDAM_X2_LEGGINGS);
                            entries.method_45421(GUNDAM_X2_BOOTS);

                            entries.method_45421(GUNDAM_X4_HELMET);
                            entries.method_45421(GUNDAM_X4_CHESTPLATE);
                            entries.method_45421(GUNDAM_X4_LEGGINGS);
                            entries.method_45421(GUNDAM_X4_BOOTS);

                            entries.method_45421(GUNDAM_X10_HELMET);
                            entries.method_45421(GUNDAM_X10_CHESTPLATE);
                            entries.method_45421(GUNDAM_X10_LEGGINGS);
                            entries.method_45421(GUNDAM_X10_BOOTS);
                        })
                        .method_47324()
        );
    }

    /**
     * The key built from MOD_ID and name goes both into the item settings and into the registry
     * call, so the item's own key matches the id it is stored under. The settings cap each stack
     * at one and pass the material and equipment type, and the method returns the registered item
     * for the caller to keep in its field.
     */
    private static class_1792 armor(String name, class_1741 material, class_8051 type) {
        class_5321<class_1792> key = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(RalsafenITSuit.MOD_ID, name)
        );

        return class_2378.method_39197(
                class_7923.field_41178,
                key,
                new class_1792(
                        new class_1792.class_1793()
                                .method_63686(key)
                                .method_7889(1)
                                .method_66332(material, type)
                )
        );
    }

    /**
     * General form of armor(): it builds the same MOD_ID key, hands it to factory so an item of
     * any class_1792 subtype can be built with it, then registers the result and returns it as T.
     * Whatever factory returns is registered under that key.
     */
    private static <T extends class_1792> T reg(String name, Function<class_5321<class_1792>, T> factory) {
        class_5321<class_1792> key = class_5321.method_29179(
                class_7924.field_41197,
                class_2960.method_60655(RalsafenITSuit.MOD_ID, name)
        );

        return class_2378.method_39197(
                class_7923.field_41178,
                key,
                factory.apply(key)
        );
    }
}
