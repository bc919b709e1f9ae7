/*
 * Creates the drone station block and the class_1747 item wrapping it, both under the same name in
 * the mod's namespace. reg and regItem each build a key, fold it into new settings, and pass the
 * object with that key to class_2378.method_39197.
 */
package com.ralsafen.it.drone.init;

import com.ralsafen.it.drone.block.DroneStationBlock;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {

    public static final DroneStationBlock DRONE_STATION = reg("drone_station",
            s -> new DroneStationBlock(s.method_9632(3.5f).method_29292()));

    /**
     * Must stay below DRONE_STATION because this initializer reads that field; static fields
     * initialize in textual order, and a forward reference here would not compile.
     */
    public static final class_1792 DRONE_STATION_ITEM = regItem("drone_station", DRONE_STATION);

    public static void register() {}

    // ── helpers ──────────────────────────────────────────────────────────────

    private static <T extends class_2248> T reg(String name, Function<class_4970.class_2251, T> factory) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254,
                class_2960.method_60655("ralsafen_it_drone_tracking_killer", name));
        // The key goes into the settings before the factory adds its own calls, so the block is
        // built with its key already set.
        T block = factory.apply(class_4970.class_2251.method_9637().method_63500(key));
        return class_2378.method_39197(class_7923.field_41175, key, block);
    }

    private static class_1792 regItem(String name, class_2248 block) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197,
                class_2960.method_60655("ralsafen_it_drone_tracking_killer", name));
        class_1747 item = new class_1747(block, new class_1792.class_1793().method_63686(key).method_63685());
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
