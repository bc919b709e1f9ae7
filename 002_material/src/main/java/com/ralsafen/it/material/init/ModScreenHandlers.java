/*
 * Holds the bench's handler type, which register() creates from TechBenchScreenHandler::new and
 * registers under MOD_ID and tech_bench.
 */
package com.ralsafen.it.material.init;

import com.ralsafen.it.material.RalsafenITMaterial;
import com.ralsafen.it.material.screen.TechBenchScreenHandler;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlers {

    /**
     * Not final and null until register() runs, unlike the block and item constants; the client
     * initializer reads it, so it depends on register() having run.
     */
    public static class_3917<TechBenchScreenHandler> TECH_BENCH;

    public static void register() {
        TECH_BENCH = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655(RalsafenITMaterial.MOD_ID, "tech_bench"),
            new class_3917<>(TechBenchScreenHandler::new, class_7701.field_40183)
        );
    }
}
