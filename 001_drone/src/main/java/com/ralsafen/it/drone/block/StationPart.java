/*
 * Enumerates MAIN, LEFT and RIGHT, exposing each as its lowercase name under Locale.ROOT, e.g.
 * LEFT gives "left".
 */
package com.ralsafen.it.drone.block;

import java.util.Locale;

import net.minecraft.class_3542;

public enum StationPart implements class_3542 {
    MAIN,
    LEFT,
    RIGHT;

    @Override
    public String method_15434() {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
