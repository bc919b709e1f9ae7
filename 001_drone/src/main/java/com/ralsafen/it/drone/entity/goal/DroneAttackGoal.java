/*
 * Adds drone checks in front of the superclass's method_6264 and method_6266: the goal can start
 * only for an active drone with an owner, and keeps going only while the drone stays active.
 */
package com.ralsafen.it.drone.entity.goal;

import com.ralsafen.it.drone.entity.DroneEntity;

import net.minecraft.class_1366;

public class DroneAttackGoal extends class_1366 {

    private final DroneEntity drone;

    public DroneAttackGoal(DroneEntity drone, double speed) {
        super(drone, speed, true);
        this.drone = drone;
    }

    @Override
    public boolean method_6264() {
        return drone.isActive() && drone.getOwner().isPresent() && super.method_6264();
    }

    @Override
    public boolean method_6266() {
        return drone.isActive() && super.method_6266();
    }
}
