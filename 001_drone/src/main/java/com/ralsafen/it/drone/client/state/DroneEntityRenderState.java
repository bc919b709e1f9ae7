package com.ralsafen.it.drone.client.state;

import com.ralsafen.it.drone.DroneTier;

import net.minecraft.class_10042;

/**
 * Holds values copied from the entity; defaults apply until the renderer fills them.
 */
public class DroneEntityRenderState extends class_10042 {

    /** Drone tier for texture lookup. */
    public DroneTier tier = DroneTier.WOODEN;

    /** Drone active state. */
    public boolean active = true;
}
