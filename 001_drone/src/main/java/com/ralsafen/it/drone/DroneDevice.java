/*
 * Lists the drone devices, each tied to a fixed string id, and offers a lookup from an id back to
 * its constant.
 */
package com.ralsafen.it.drone;

import java.util.Optional;

public enum DroneDevice {
    LIDAR("lidar"),
    CAMERA("camera"),
    HEAT_SENSOR("heat_sensor"),
    GPS_TRACKER("gps_tracker"),
    SHIELD_MODULE("shield_module");

    public final String id;

    DroneDevice(String id) {
        this.id = id;
    }

    /**
     * Scans values() in declaration order and returns the first exact match; an unknown or null id
     * yields Optional.empty().
     */
    public static Optional<DroneDevice> byId(String id) {
        for (DroneDevice d : values()) {
            if (d.id.equals(id)) return Optional.of(d);
        }
        return Optional.empty();
    }
}
