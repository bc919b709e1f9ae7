/*
 * Lists the drone upgrade kinds, each with the string id that the station stores in a drone's
 * "upgrades" list, a display name and a description. maxSlots gives each drone tier its upgrade
 * cap, and byId turns a stored id back into a constant.
 */
package com.ralsafen.it.drone.upgrade;

import com.ralsafen.it.drone.DroneTier;

import java.util.Optional;

/** ドローン強化タイプ。 */
public enum DroneUpgrade {
    DAMAGE        ("damage",        "Damage Upgrade",        "Increases drone damage by 50%"),
    ARMOR         ("armor",         "Armor Upgrade",         "Grants owner Resistance III for 10s on drone attack"),
    ATTACK_SPEED  ("attack_speed",  "Attack Speed Upgrade",  "Reduces drone attack interval by 40%"),
    SLOW          ("slow",          "Slow Upgrade",          "Applies Slowness II to hit targets for 3s"),
    POISON        ("poison",        "Poison Upgrade",        "Applies Poison II to hit targets for 3s");

    /**
     * This string is what the station compares in its duplicate checks and writes into the baked
     * list.
     */
    public final String id;
    public final String displayName;
    public final String description;

    DroneUpgrade(String id, String displayName, String description) {
        this.id = id;
        this.displayName = displayName;
        this.description = description;
    }

    /** ドローンの等級ごとの最大強化スロット数（焼き込み + 施設ステージの合計） */
    public static int maxSlots(DroneTier tier) {
        // The cap counts baked and staged upgrades together, from 1 for WOODEN up to 4 for
        // DIAMOND; IRON and GOLD share 3.
        return switch (tier) {
            case WOODEN  -> 1;
            case STONE   -> 2;
            case IRON    -> 3;
            case GOLD    -> 3;
            case DIAMOND -> 4;
        };
    }

    public static Optional<DroneUpgrade> byId(String id) {
        // A linear scan over the constants; an id that matches none gives an empty Optional.
        for (DroneUpgrade u : values()) if (u.id.equals(id)) return Optional.of(u);
        return Optional.empty();
    }
}
