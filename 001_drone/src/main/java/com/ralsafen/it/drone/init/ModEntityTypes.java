/*
 * Creates the drone's entity type from DroneEntity::new with method_17687(0.75f, 0.5f) and its
 * key. It passes the type with that key to class_2378.method_39197 when the class initializes.
 */
package com.ralsafen.it.drone.init;

import com.ralsafen.it.drone.entity.DroneEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntityTypes {

    private static final class_5321<class_1299<?>> DRONE_KEY =
            class_5321.method_29179(class_7924.field_41266,
                    class_2960.method_60655("ralsafen_it_drone_tracking_killer", "drone"));

    /**
     * DRONE_KEY must stay declared above this field, since the same key is used twice here: once
     * for the call and once inside the builder.
     */
    public static final class_1299<DroneEntity> DRONE = class_2378.method_39197(
            class_7923.field_41177,
            DRONE_KEY,
            class_1299.class_1300.method_5903(DroneEntity::new, class_1311.field_17715)
                    .method_17687(0.75f, 0.5f)
                    .method_5905(DRONE_KEY));

    public static void register() {}
}
