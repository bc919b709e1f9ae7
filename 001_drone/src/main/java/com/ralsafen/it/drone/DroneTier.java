/*
 * Defines five drone tiers, each bundling a string id with damage, max health, attack range and
 * move speed values.
 */
package com.ralsafen.it.drone;

public enum DroneTier {
    WOODEN("wooden",   2.0F, 20,  8.0F, 0.25F),
    STONE("stone",     4.0F, 30, 10.0F, 0.28F),
    IRON("iron",       6.0F, 40, 12.0F, 0.32F),
    GOLD("gold",       8.0F, 35, 15.0F, 0.40F),
    DIAMOND("diamond", 12.0F, 60, 18.0F, 0.35F);

    public final String id;
    public final float damage;
    public final int maxHealth;
    public final float attackRange;
    public final float moveSpeed;

    DroneTier(String id, float damage, int maxHealth, float attackRange, float moveSpeed) {
        this.id = id;
        this.damage = damage;
        this.maxHealth = maxHealth;
        this.attackRange = attackRange;
        this.moveSpeed = moveSpeed;
    }

    /**
     * Clamps the ordinal into 0..4 instead of throwing, so -3 gives WOODEN and 9 gives DIAMOND,
     * while in-range values map directly, e.g. 2 gives IRON.
     */
    public static DroneTier byOrdinal(int ordinal) {
        DroneTier[] v = values();
        return v[Math.max(0, Math.min(ordinal, v.length - 1))];
    }
}
