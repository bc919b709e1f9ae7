/*
 * Creates the drone station's screen handler type from DroneStationScreenHandler::new, but only
 * when register() runs.
 */
package com.ralsafen.it.drone.init;

import com.ralsafen.it.drone.screen.DroneStationScreenHandler;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class ModScreenHandlers {

    /**
     * Unlike the fields in the other init classes, this one is assigned in register(), so it stays
     * null until that call.
     */
    public static class_3917<DroneStationScreenHandler> DRONE_STATION;

    public static void register() {
        DRONE_STATION = class_2378.method_10230(
                class_7923.field_41187,
                class_2960.method_60655("ralsafen_it_drone_tracking_killer", "drone_station"),
                new class_3917<>(DroneStationScreenHandler::new, class_7701.field_40182));
    }
}
