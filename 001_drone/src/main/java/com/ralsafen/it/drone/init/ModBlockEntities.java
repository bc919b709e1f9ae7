/*
 * Builds the drone station's block entity type with FabricBlockEntityTypeBuilder, tying
 * DroneStationBlockEntity::new to ModBlocks.DRONE_STATION. It then passes the type under the id
 * drone_station to class_2378.method_10230.
 */
package com.ralsafen.it.drone.init;

import com.ralsafen.it.drone.block.entity.DroneStationBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {

    public static final class_2591<DroneStationBlockEntity> DRONE_STATION = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("ralsafen_it_drone_tracking_killer", "drone_station"),
            FabricBlockEntityTypeBuilder.create(DroneStationBlockEntity::new, ModBlocks.DRONE_STATION).build());

    /**
     * The body is empty; calling it forces class initialization, which runs the DRONE_STATION
     * initializer and, through its read of ModBlocks.DRONE_STATION, ModBlocks' initializers too.
     */
    public static void register() {}
}
