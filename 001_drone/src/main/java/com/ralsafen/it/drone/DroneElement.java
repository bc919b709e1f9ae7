/*
 * Lists the six drone elements, each paired with a fixed string id.
 */
package com.ralsafen.it.drone;

public enum DroneElement {
    FIRE("fire"),
    WATER("water"),
    ICE("ice"),
    THUNDER("thunder"),
    DARK("dark"),
    LIGHT("light");

    public final String id;

    DroneElement(String id) {
        this.id = id;
    }
}
