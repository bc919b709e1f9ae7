/*
 * Keeps an active drone hovering 3.0 above its living owner. method_6264 caches the owner and
 * starts only when the drone is away from the hover point, method_6268 steers or teleports it
 * there, and method_6270 drops the owner and zeroes the drone's velocity.
 */
package com.ralsafen.it.drone.entity.goal;

import com.ralsafen.it.drone.entity.DroneEntity;

import java.util.EnumSet;
import java.util.Optional;

import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_243;

public class DroneFollowPlayerGoal extends class_1352 {

    private final DroneEntity drone;
    private final double speed;
    private final double teleportDist;

    /**
     * Set by method_6264 and nulled by method_6270; method_6266 and method_6268 return early while
     * it is null.
     */
    private class_1657 owner;
    private int teleportDelay;

    public DroneFollowPlayerGoal(DroneEntity drone, double speed, double teleportDist) {
        this.drone      = drone;
        this.speed      = speed;
        this.teleportDist = teleportDist;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (!drone.isActive()) return false;
        Optional<class_1657> opt = drone.getOwner();
        if (opt.isEmpty()) return false;
        owner = opt.get();
        if (!owner.method_5805()) return false;
        // The threshold 1.5 * 1.5 = 2.25 is compared with method_5649 to the hover point, so a
        // drone already close to it does not start the goal.
        return drone.method_5649(hoverTarget().field_1352, hoverTarget().field_1351, hoverTarget().field_1350) > 1.5 * 1.5;
    }

    @Override
    public boolean method_6266() {
        if (!drone.isActive() || owner == null || !owner.method_5805()) return false;
        class_243 t = hoverTarget();
        return drone.method_5649(t.field_1352, t.field_1351, t.field_1350) > 1.5 * 1.5;
    }

    @Override
    public void method_6269() {
        // Zero makes the first method_6268 call run the teleport check at once; after that the
        // check runs every 10 calls.
        teleportDelay = 0;
    }

    @Override
    public void method_6270() {
        owner = null;
        drone.method_18799(class_243.field_1353);
    }

    @Override
    public void method_6268() {
        if (owner == null) return;

        // Always face the owner
        drone.method_5988().method_6226(owner, 10.0f, drone.method_5978());

        if (--teleportDelay <= 0) {
            teleportDelay = 10;
            if (drone.method_5739(owner) > teleportDist) {
                class_243 t = hoverTarget();
                drone.method_5814(t.field_1352, t.field_1351, t.field_1350);
                return;
            }
        }

        class_243 target = hoverTarget();
        class_243 current = new class_243(drone.method_23317(), drone.method_23318(), drone.method_23321());
        class_243 diff    = target.method_1020(current);
        double dist   = diff.method_1033();

        if (dist > 0.15) {
            // Speed is capped at speed * 0.3 and shrinks near the target: with speed 1.0, dist 4
            // gives min(0.3, 0.6) = 0.3, while dist 1 gives 0.15, so the drone eases in.
            double s = Math.min(speed * 0.3, dist * 0.15);
            drone.method_18799(diff.method_1029().method_1021(s));
        } else {
            drone.method_18799(class_243.field_1353);
        }
    }

    private class_243 hoverTarget() {
        return new class_243(owner.method_23317(), owner.method_23318() + 3.0, owner.method_23321());
    }
}
