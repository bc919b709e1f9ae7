/*
 * Gives each player on the server attribute modifiers while they wear a complete x2, x4 or x10
 * Gundam armor set, and takes them away once the set is broken. register() adds a listener that
 * runs at the end of each server tick. For each player, update() asks wearingFullSet() which tiers
 * are complete, then calls sync() once per tier and attribute, so each modifier id tracks whether
 * its tier is worn. The modifiers stored on the player are the only state; nothing is cached here.
 */
package com.ralsafen.it.suit;

import com.ralsafen.it.suit.init.ModItems;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public class GundamSetBonus {

    // 倍率（MULTIPLY_TOTAL の +X）
    private static final double X2_MULT = 1.0; // x2: 2倍（+X）
    /**
     * Each multiplier is the wanted factor minus one: X4_MULT 3.0 gives 1 + 3 = 4 times, and
     * X2_MULT 1.0 gives 2 times.
     */
    private static final double X4_MULT = 3.0; // x4: 4倍（+X）

    // x10 だけは個別可変でいく
    private static final double X10_MULT = 9.0;       // x10 サイズ: 10倍 = +9
    private static final double MOVE_X10_MULT = 4.0;  // x10 移動: 5倍 = +4
    /**
     * 9.0 × 11.0 folds to the constant 99.0. Only FLY_X10 uses it; STEP_X10 reuses X10_MULT
     * instead.
     */
    private static final double FLY_X10_MULT = 9.0 * 11.0; // x10 飛行: 100倍 = +99

    // 水中
    private static final double WATER_EFF = 1.0; // +1.0 = 100%水中機動

    /**
     * There is one id per tier and attribute. sync() finds modifiers by id alone, so if two tiers
     * shared an id, each would add or remove the other's modifier.
     */
    private static final class_2960 SCALE_X2 = id("gundam_x2_scale");
    private static final class_2960 SPEED_X2 = id("gundam_x2_speed");
    private static final class_2960 FLY_X2 = id("gundam_x2_fly");
    private static final class_2960 WATER_X2 = id("gundam_x2_water");

    private static final class_2960 SCALE_X4 = id("gundam_x4_scale");
    private static final class_2960 SPEED_X4 = id("gundam_x4_speed");
    private static final class_2960 FLY_X4 = id("gundam_x4_fly");
    private static final class_2960 STEP_X4 = id("gundam_x4_step");
    private static final class_2960 WATER_X4 = id("gundam_x4_water");

    private static final class_2960 SCALE_X10 = id("gundam_x10_scale");
    private static final class_2960 SPEED_X10 = id("gundam_x10_speed");
    private static final class_2960 FLY_X10 = id("gundam_x10_fly");
    private static final class_2960 STEP_X10 = id("gundam_x10_step");
    private static final class_2960 WATER_X10 = id("gundam_x10_water");

    /**
     * Call this once at start-up. Because the check repeats every tick, a bonus appears or
     * disappears within one tick of the last piece going on or the first piece coming off.
     */
    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                update(player);
            }
        });
    }

    /**
     * Each slot holds one item and every tier uses different items, so at most one of x2, x4 and
     * x10 is true and the tiers' modifiers never stack. Switching from x2 to x4 removes the x2 ids
     * and adds the x4 ids in the same call.
     */
    private static void update(class_3222 player) {
        boolean x2 = wearingFullSet(
                player,
                ModItems.GUNDAM_X2_HELMET,
                ModItems.GUNDAM_X2_CHESTPLATE,
                ModItems.GUNDAM_X2_LEGGINGS,
                ModItems.GUNDAM_X2_BOOTS
        );

        boolean x4 = wearingFullSet(
                player,
                ModItems.GUNDAM_X4_HELMET,
                ModItems.GUNDAM_X4_CHESTPLATE,
                ModItems.GUNDAM_X4_LEGGINGS,
                ModItems.GUNDAM_X4_BOOTS
        );

        boolean x10 = wearingFullSet(
                player,
                ModItems.GUNDAM_X10_HELMET,
                ModItems.GUNDAM_X10_CHESTPLATE,
                ModItems.GUNDAM_X10_LEGGINGS,
                ModItems.GUNDAM_X10_BOOTS
        );

        // --- x2: 2倍（+1.0） ---
        sync(player, class_5134.field_47760, SCALE_X2, X2_MULT, class_1322.class_1323.field_6330, x2);
        sync(player, class_5134.field_23719, SPEED_X2, X2_MULT, class_1322.class_1323.field_6330, x2);
        sync(player, class_5134.field_23720, FLY_X2, X2_MULT, class_1322.class_1323.field_6330, x2);
        // Water uses a different operation from the scaling lines, so WATER_EFF is not read as a
        // factor minus one. Each tier adds it under its own WATER id, and only one of those is
        // active at a time.
        sync(player, class_5134.field_51578, WATER_X2, WATER_EFF, class_1322.class_1323.field_6328, x2);

        // --- x4: 4倍（+3.0） ---
        sync(player, class_5134.field_47760, SCALE_X4, X4_MULT, class_1322.class_1323.field_6330, x4);
        sync(player, class_5134.field_23719, SPEED_X4, X4_MULT, class_1322.class_1323.field_6330, x4);
        sync(player, class_5134.field_23720, FLY_X4, X4_MULT, class_1322.class_1323.field_6330, x4);
        sync(player, class_5134.field_47761, STEP_X4, X4_MULT, class_1322.class_1323.field_6330, x4);
        sync(player, class_5134.field_51578, WATER_X4, WATER_EFF, class_1322.class_1323.field_6328, x4);

        // --- x10: サイズ10倍（+9.0）移動速度5倍（+4.0）飛行100倍（+99.0） ---
        sync(player, class_5134.field_47760, SCALE_X10, X10_MULT, class_1322.class_1323.field_6330, x10);
        sync(player, class_5134.field_23719, SPEED_X10, MOVE_X10_MULT, class_1322.class_1323.field_6330, x10);
        sync(player, class_5134.field_23720, FLY_X10, FLY_X10_MULT, class_1322.class_1323.field_6330, x10);
        sync(player, class_5134.field_47761, STEP_X10, X10_MULT, class_1322.class_1323.field_6330, x10);
        sync(player, class_5134.field_51578, WATER_X10, WATER_EFF, class_1322.class_1323.field_6328, x10);
    }

    /**
     * True only when all four equipment slots hold exactly these items. The && stops at the first
     * mismatch, and an empty slot fails the check.
     */
    private static boolean wearingFullSet(
            class_3222 player,
            class_1792 helmet,
            class_1792 chest,
            class_1792 legs,
            class_1792 boots
    ) {
        return player.method_6118(class_1304.field_6169).method_31574(helmet)
                && player.method_6118(class_1304.field_6174).method_31574(chest)
                && player.method_6118(class_1304.field_6172).method_31574(legs)
                && player.method_6118(class_1304.field_6166).method_31574(boots);
    }

    /**
     * Adds the modId modifier to attr when equipped and it is missing, removes it when not
     * equipped and present, and otherwise does nothing, so running every tick never stacks copies.
     * Presence is checked by id only: a modifier that already holds modId keeps its old value and
     * op.
     */
    private static void sync(
            class_3222 player,
            class_6880<class_1320> attr,
            class_2960 modId,
            double value,
            class_1322.class_1323 op,
            boolean equipped
    ) {
        class_1324 inst = player.method_5996(attr);
        // A player with no instance of this attribute is left unchanged.
        if (inst == null) return;

        boolean has = inst.method_6199(modId) != null;

        if (equipped && !has) {
            inst.method_26835(new class_1322(modId, value, op));
        } else if (!equipped && has) {
            inst.method_6200(modId);
        }
    }

    /**
     * Example: "gundam_x4_step" becomes ralsafen_it_suit:gundam_x4_step.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655(RalsafenITSuit.MOD_ID, path);
    }
}
