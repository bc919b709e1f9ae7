/*
 * Runs the ranged combat of an active, owned drone against its current target. method_6264 and
 * method_6266 gate the goal by distance. method_6268 keeps the drone at a stand-off, faces the
 * target and fires whenever its cooldown runs out. fireAttack picks the attack by tier: an instant
 * hit, an arrow, or a burning beam.
 */
package com.ralsafen.it.drone.entity.goal;

import com.ralsafen.it.drone.entity.DroneEntity;

import java.util.EnumSet;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1667;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

public class DroneRangedAttackGoal extends class_1352 {

    private final DroneEntity drone;
    /**
     * Counts down once per method_6268 call. Starting at 0, the first call fires at once, and each
     * shot resets it to getAttackInterval(), so an interval of 20 fires every 20 calls.
     */
    private int cooldown;

    public DroneRangedAttackGoal(DroneEntity drone) {
        this.drone = drone;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = drone.method_5968();
        if (!drone.isActive() || drone.getOwner().isEmpty()) return false;
        if (target == null || !target.method_5805()) return false;
        double range = drone.method_45325(class_5134.field_23717);
        // Squared distance avoids a square root; the start range is the drone's follow range.
        return drone.method_5858(target) <= range * range;
    }

    @Override
    public boolean method_6266() {
        class_1309 target = drone.method_5968();
        if (!drone.isActive() || drone.getOwner().isEmpty()) return false;
        if (target == null || !target.method_5805()) return false;
        // Keeps going up to 1.5x the start range
        double range = drone.method_45325(class_5134.field_23717) * 1.5;
        // With a follow range of 10 the goal starts within 10 but stops only beyond 15, so a
        // target near the edge does not switch it on and off.
        return drone.method_5858(target) <= range * range;
    }

    @Override
    public void method_6268() {
        class_1309 target = drone.method_5968();
        if (target == null) return;

        // The drone closes in only beyond 80% of its follow range and holds position inside it;
        // range 10 gives a stand-off of 8.
        double optDist = drone.method_45325(class_5134.field_23717) * 0.8;

        drone.method_5988().method_6226(target, 10.0f, drone.method_5978());

        if (drone.method_5739(target) > optDist) {
            drone.method_5942().method_6335(target, 1.2);
        } else {
            drone.method_5942().method_6340();
        }

        if (--cooldown <= 0) {
            // The cooldown is reset before fireAttack runs, so a shot that fireAttack skips still
            // uses up the interval.
            cooldown = drone.getAttackInterval();
            fireAttack(target);
        }
    }

    @Override
    public void method_6270() {
        drone.method_5942().method_6340();
        // Resetting to 0 makes the next run of the goal fire on its first tick.
        cooldown = 0;
    }

    // ── Attack dispatch ──────────────────────────────────────────────────────

    private void fireAttack(class_1309 target) {
        // Attacks happen only when the drone's world is a class_3218; otherwise nothing fires. The
        // pattern binds that world as sw for the helpers.
        if (!(drone.method_73183() instanceof class_3218 sw)) return;

        switch (drone.getTier()) {
            case WOODEN  -> shootHitscan(sw, target, false);
            case STONE   -> shootHitscan(sw, target, true);
            case IRON    -> shootArrow(sw, target, false);
            case GOLD    -> shootArrow(sw, target, true);
            case DIAMOND -> shootBeam(sw, target);
            // Tiers not listed here fire nothing.
            default -> { }
        }
    }

    // Instant hitscan: no projectile, deals damage immediately
    private void shootHitscan(class_3218 sw, class_1309 target, boolean crit) {
        float dmg = (float) drone.method_45325(class_5134.field_23721);
        target.method_64397(sw, sw.method_48963().method_48812(drone), dmg);
        drone.applyUpgradeHitEffects(target);
        drone.applyWeaponEffects(target);
        // crit changes only the trail particle; both tiers deal the same damage.
        spawnTrail(sw, target, crit ? class_2398.field_11205 : class_2398.field_11203);
    }

    // Arrow projectile; fast=true → higher speed and a critical arrow
    private void shootArrow(class_3218 sw, class_1309 target, boolean fast) {
        double sx = drone.method_23317(), sy = drone.method_23318(), sz = drone.method_23321();
        class_1667 arrow = new class_1667(class_1299.field_6122, sw);
        arrow.method_5814(sx, sy, sz);
        double dx = target.method_23317() - sx;
        // Aims at the target's middle, its y plus half of method_17682(). Dividing each offset by
        // len gives a unit direction, which is then scaled by spd.
        double dy = target.method_23318() + target.method_17682() * 0.5 - sy;
        double dz = target.method_23321() - sz;
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double spd = fast ? 2.8 : 1.8;
        arrow.method_18800(dx / len * spd, dy / len * spd, dz / len * spd);
        // Arrow damage is the drone's attack damage, the same as the hitscan.
        arrow.method_7438(drone.method_45325(class_5134.field_23721));
        if (fast) arrow.method_7439(true);
        sw.method_8649(arrow);
    }

    // Diamond: beam hit that also sets the target on fire
    private void shootBeam(class_3218 sw, class_1309 target) {
        float dmg = (float) drone.method_45325(class_5134.field_23721);
        target.method_64397(sw, sw.method_48963().method_48812(drone), dmg);
        drone.applyUpgradeHitEffects(target);
        drone.applyWeaponEffects(target);
        // Unlike the hitscan, the beam adds method_5639(3.0f) and a burst of 6 field_11239
        // particles at the target's middle.
        target.method_5639(3.0f);
        spawnTrail(sw, target, class_2398.field_11240);
        sw.method_65096(class_2398.field_11239,
                target.method_23317(), target.method_23318() + target.method_17682() * 0.5, target.method_23321(),
                6, 0.3, 0.3, 0.3, 0.05);
    }

    private void spawnTrail(class_3218 sw, class_1309 target, class_2394 particle) {
        double sx = drone.method_23317(), sy = drone.method_23318(), sz = drone.method_23321();
        double tx = target.method_23317(), ty = target.method_23318() + target.method_17682() * 0.5, tz = target.method_23321();
        // With 5 steps, t runs 0.2, 0.4, 0.6, 0.8, 1.0. One particle lands at each fifth of the
        // line and the last sits on the target, with none at the drone itself.
        int steps = 5;
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            sw.method_65096(particle,
                    sx + (tx - sx) * t, sy + (ty - sy) * t, sz + (tz - sz) * t,
                    1, 0.0, 0.0, 0.0, 0.0);
        }
    }
}
