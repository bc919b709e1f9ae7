/*
 * Registers the tech bench block and its item through static field initializers, so both are
 * created the first time the class initializes; register() is empty and only forces that.
 */
package com.ralsafen.it.material.init;

import com.ralsafen.it.material.RalsafenITMaterial;
import com.ralsafen.it.material.block.TechBenchBlock;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {

    /**
     * regBlock builds the key before calling the factory, so the settings copied from
     * class_2246.field_9980 can carry it via method_63500.
     */
    public static final class_2248 TECH_BENCH =
        regBlock("tech_bench", key ->
            new TechBenchBlock(class_4970.class_2251.method_9630(class_2246.field_9980).method_63500(key))
        );

    /**
     * Must stay below TECH_BENCH: static initializers run in textual order, and placed above it
     * this call would receive null.
     */
    public static final class_1792 TECH_BENCH_ITEM =
        regBlockItem("tech_bench", TECH_BENCH);


    public static void register() {}

    // --- Registry helper ---
    private static class_2248 regBlock(String name, Function<class_5321<class_2248>, class_2248> blockFactory) {
        class_5321<class_2248> key = class_5321.method_29179(
            class_7924.field_41254,
            class_2960.method_60655(RalsafenITMaterial.MOD_ID, name)
        );
        class_2248 block = blockFactory.apply(key);
        return class_2378.method_39197(class_7923.field_41175, key, block);
    }

    private static class_1792 regBlockItem(String name, class_2248 block) {
        // Both helpers use MOD_ID and the same name, so block and item share
        // ralsafen_it_material:tech_bench, each in its own registry.
        class_5321<class_1792> key = class_5321.method_29179(
            class_7924.field_41197,
            class_2960.method_60655(RalsafenITMaterial.MOD_ID, name)
        );
        class_1747 item = new class_1747(block, new class_1792.class_1793().method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
