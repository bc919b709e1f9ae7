/*
 * Defines a drone mob that follows its owner, attacks through its goals, and carries a tier plus
 * sets of installed devices, upgrades and weapon elements. Tier, active flag and owner UUID sit in
 * synced tracker entries that the client renderer reads. The three sets are plain fields, saved by
 * method_5652 and reloaded by method_5749 as comma-joined id strings. Device bonuses multiply
 * attribute bases that setTier resets, so setTier has to come before devices are applied.
 * Sneak-use recalls the drone as an item, and plain use toggles the active flag, which gates the
 * tick's drift toward the owner.
 */
package com.ralsafen.it.drone.entity;

import com.ralsafen.it.drone.DroneDevice;
import com.ralsafen.it.drone.DroneElement;
import com.ralsafen.it.drone.DroneTier;
import com.ralsafen.it.drone.entity.goal.DroneFollowPlayerGoal;
import com.ralsafen.it.drone.entity.goal.DroneRangedAttackGoal;
import com.ralsafen.it.drone.init.ModItems;
import com.ralsafen.it.drone.item.DroneDeviceItem;
import com.ralsafen.it.drone.upgrade.DroneUpgrade;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1400;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1538;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class DroneEntity extends class_1314 {

    /** Synced to client for texture selection; stores the tier ordinal. */
    private static final class_2940<Integer> TIER =
        class_2945.method_12791(DroneEntity.class, class_2943.field_13327);
    /**
     * Defaults to false in method_5693, so a freshly built drone is inactive until setActive(true)
     * or a load says otherwise.
     */
    private static final class_2940<Boolean> ACTIVE =
        class_2945.method_12791(DroneEntity.class, class_2943.field_13323);
    /**
     * Stored as text, with the empty-string default meaning no owner; getOwnerUuid treats both
     * empty and unparsable text as absent.
     */
    private static final class_2940<String> OWNER_UUID =
        class_2945.method_12791(DroneEntity.class, class_2943.field_13326);

    /**
     * A fixed modifier id lets applyUpgradeModifier remove the previous damage modifier before
     * adding it again, so the attribute never carries two copies.
     */
    private static final class_2960 DAMAGE_UPGRADE_ID =
        class_2960.method_60655("ralsafen_it_drone_tracking_killer", "damage_upgrade");

    // ── Installed module tracking ─────────────────────────────────────────────
    // NOTE: set.add() return value is used to prevent double-applying modifiers
    // in restoreDevice / addUpgrade.
    private final Set<DroneDevice>   equippedDevices  = EnumSet.noneOf(DroneDevice.class);
    /**
     * EnumSet iterates in declaration order, so the saved and recalled id lists come out in a
     * stable order.
     */
    private final Set<DroneUpgrade>  equippedUpgrades = EnumSet.noneOf(DroneUpgrade.class);
    /**
     * equipWeapon keeps this to one element, but method_5749 adds every known id found in the
     * saved string.
     */
    private final Set<DroneElement>  equippedWeapons  = EnumSet.noneOf(DroneElement.class);

    public DroneEntity(class_1299<? extends DroneEntity> type, class_1937 world) {
        super(type, world);
        this.method_5952(false);
    }

    /**
     * These bases hold until setTier runs, which replaces all four with the tier's values.
     */
    public static class_5132.class_5133 createDroneAttributes() {
        return class_1308.method_26828()
            .method_26868(class_5134.field_23716, 20.0)
            .method_26868(class_5134.field_23721, 4.0)
            .method_26868(class_5134.field_23719, 0.3)
            .method_26868(class_5134.field_23717, 12.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(1, new DroneRangedAttackGoal(this));
        this.field_6201.method_6277(2, new DroneFollowPlayerGoal(this, 1.0, 32.0));
        this.field_6185.method_6277(1,
            new class_1400<>(this, class_1588.class, true));
    }

    @Override
    protected class_1408 method_5965(class_1937 world) {
        return new class_1407(this, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Ordinal 0 is what getTier reads before any setTier call or load.
        builder.method_56912(TIER, 0);
        builder.method_56912(ACTIVE, false);
        builder.method_56912(OWNER_UUID, "");
    }

    // ── Tier ──────────────────────────────────────────────────────────────────

    public DroneTier getTier() {
        return DroneTier.byOrdinal(this.field_6011.method_12789(TIER));
    }

    /**
     * Writes the ordinal for the client, resets the four attribute bases to the tier's numbers,
     * then sets health to tier.maxHealth. Device multipliers applied earlier are dropped from the
     * bases while their devices stay in equippedDevices, so devices must be reapplied afterwards,
     * as method_5749 does.
     */
    public void setTier(DroneTier tier) {
        this.field_6011.method_12778(TIER, tier.ordinal());
        applyTierAttributes(tier);
        this.method_6033(tier.maxHealth);
    }

    private void applyTierAttributes(DroneTier tier) {
        Objects.requireNonNull(this.method_5996(class_5134.field_23716))
            .method_6192(tier.maxHealth);
        Objects.requireNonNull(this.method_5996(class_5134.field_23721))
            .method_6192(tier.damage);
        Objects.requireNonNull(this.method_5996(class_5134.field_23719))
            .method_6192(tier.moveSpeed);
        Objects.requireNonNull(this.method_5996(class_5134.field_23717))
            .method_6192(tier.attackRange);
    }

    // ── Active state ──────────────────────────────────────────────────────────

    public boolean isActive() {
        return this.field_6011.method_12789(ACTIVE);
    }

    /**
     * The tracker value is what the client renderer sees, and method_5773 passes the same flag to
     * method_5875 again on every server tick.
     */
    public void setActive(boolean active) {
        this.field_6011.method_12778(ACTIVE, active);
        this.method_5875(active);
    }

    // ── Owner ─────────────────────────────────────────────────────────────────

    public Optional<UUID> getOwnerUuid() {
        String s = this.field_6011.method_12789(OWNER_UUID);
        if (s == null || s.isEmpty()) return Optional.empty();
        try {
            return Optional.of(UUID.fromString(s));
        } catch (IllegalArgumentException e) {
            return Optional.empty();
        }
    }

    public void setOwnerUuid(UUID uuid) {
        this.field_6011.method_12778(OWNER_UUID, uuid.toString());
    }

    public Optional<class_1657> getOwner() {
        // If method_18470 returns null for the UUID, Optional.map yields empty, so an owner who
        // cannot be found gives the same result as no owner.
        return getOwnerUuid().map(uuid -> this.method_73183().method_18470(uuid));
    }

    // ── Module management (server-side) ────────────────────────────────────────

    public boolean hasDevice(DroneDevice device) {
        return equippedDevices.contains(device);
    }

    /**
     * Install a device and tell the player the result.
     * Returns {@code true} on success, {@code false} if it was already installed.
     */
    public boolean attachDevice(DroneDevice device, class_1657 player) {
        // Unlike restoreDevice, this checks first so the player can be told about the duplicate; a
        // duplicate leaves attributes untouched.
        if (equippedDevices.contains(device)) {
            player.method_7353(class_2561.method_43470("[Drone] " + device.id + " already installed."), true);
            return false;
        }
        equippedDevices.add(device);
        applyDeviceBonus(device);
        player.method_7353(class_2561.method_43470("[Drone] Installed: " + device.id), true);
        return true;
    }

    /**
     * Install a device without any player feedback.
     * Applies the attribute bonus only when the device is newly added to the set,
     * so repeated calls are safe.
     */
    public void restoreDevice(DroneDevice device) {
        if (equippedDevices.add(device)) {
            applyDeviceBonus(device);
        }
    }

    /**
     * Each bonus multiplies the attribute's current base, so applying twice compounds. A range of
     * 12 becomes 18 after LIDAR and 27 after a second application, which is why callers apply it
     * only on first insertion into the set.
     */
    private void applyDeviceBonus(DroneDevice device) {
        switch (device) {
            case LIDAR -> {
                var fr = this.method_5996(class_5134.field_23717);
                if (fr != null) fr.method_6192(fr.method_6194() * 1.5);
            }
            case SHIELD_MODULE -> {
                var hp = this.method_5996(class_5134.field_23716);
                if (hp != null) {
                    // Example: a base of 20 becomes 25, and health is then raised to the new
                    // maximum from method_6063.
                    hp.method_6192(hp.method_6194() * 1.25);
                    this.method_6033(this.method_6063());
                }
            }
            // Other devices change no attribute here.
            default -> { }
        }
    }

    // ── Upgrade management ────────────────────────────────────────────────────

    public boolean hasUpgrade(DroneUpgrade upgrade) {
        return equippedUpgrades.contains(upgrade);
    }

    /**
     * Apply an upgrade.
     * No-ops if the upgrade is already installed.
     */
    public void addUpgrade(DroneUpgrade upgrade) {
        if (equippedUpgrades.add(upgrade)) {
            applyUpgradeModifier(upgrade);
        }
    }

    private void applyUpgradeModifier(DroneUpgrade upgrade) {
        if (upgrade == DroneUpgrade.DAMAGE) {
            var dmg = this.method_5996(class_5134.field_23721);
            if (dmg != null) {
                // Removing by id first makes repeated calls, such as those during a reload,
                // replace the 0.5 modifier rather than stack it.
                dmg.method_6200(DAMAGE_UPGRADE_ID);
                dmg.method_26835(new class_1322(DAMAGE_UPGRADE_ID, 0.5,
                    class_1322.class_1323.field_6331));
            }
        }
    }

    // ── Weapon management ─────────────────────────────────────────────────────

    /**
     * Equip a weapon element. Clears any previously equipped weapons.
     */
    public void equipWeapon(DroneElement element) {
        equippedWeapons.clear();
        equippedWeapons.add(element);
    }

    /**
     * Apply the effect(s) of all equipped weapons to {@code target}.
     * Does nothing unless {@code this.method_73183()} is a {@link class_3218}.
     */
    public void applyWeaponEffects(class_1309 target) {
        // sw is needed only for THUNDER, which constructs a class_1538 in that world, positions it
        // from target.method_73189() and adds it with method_8649.
        if (!(this.method_73183() instanceof class_3218 sw)) return;
        for (DroneElement el : equippedWeapons) {
            switch (el) {
                case FIRE    -> target.method_5639(5.0f);
                case WATER   -> target.method_6092(new class_1293(class_1294.field_5909, 60, 1));
                case ICE     -> target.method_6092(new class_1293(class_1294.field_5909, 120, 3));
                case THUNDER -> {
                    class_1538 bolt = new class_1538(class_1299.field_6112, sw);
                    bolt.method_33574(target.method_73189());
                    sw.method_8649(bolt);
                }
                case DARK  -> target.method_6092(new class_1293(class_1294.field_5919, 80, 0));
                case LIGHT -> target.method_6092(new class_1293(class_1294.field_5912, 200, 0));
            }
        }
    }

    // ── Upgrade on-hit effects ────────────────────────────────────────────────

    /**
     * Apply upgrade-specific effects when the drone hits {@code target}.
     * Does nothing unless running server-side.
     */
    public void applyUpgradeHitEffects(class_1309 target) {
        // The world check only gates the effects. SLOW, POISON and ARMOR are checked
        // independently, so any combination applies together, and ARMOR reaches the owner only
        // when getOwner resolves.
        if (!(this.method_73183() instanceof class_3218 sw)) return;
        if (hasUpgrade(DroneUpgrade.SLOW))
            target.method_6092(new class_1293(class_1294.field_5909, 60, 1));
        if (hasUpgrade(DroneUpgrade.POISON))
            target.method_6092(new class_1293(class_1294.field_5899, 60, 1));
        if (hasUpgrade(DroneUpgrade.ARMOR))
            getOwner().ifPresent(owner ->
                owner.method_6092(new class_1293(class_1294.field_5907, 200, 2)));
    }

    // ── Attack cooldown ───────────────────────────────────────────────────────

    public int getAttackInterval() {
        int base = switch (getTier()) {
            case WOODEN  -> 40;
            case STONE   -> 32;
            case IRON    -> 24;
            case GOLD    -> 16;
            case DIAMOND -> 20;
        };
        // The float product is truncated: WOODEN 40 gives 24, STONE 32 gives 19 (from 19.2) and
        // GOLD 16 gives 9 (from 9.6).
        return hasUpgrade(DroneUpgrade.ATTACK_SPEED) ? (int)(base * 0.6f) : base;
    }

    // ── Interaction ───────────────────────────────────────────────────────────

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // A held device item is passed on, so the item's own use installs it.
        if (player.method_5998(hand).method_7909() instanceof DroneDeviceItem) return class_1269.field_5811;
        // The client side reports field_5812 without acting, so recall and toggling happen only on
        // the server.
        if (this.method_73183().method_8608()) return class_1269.field_5812;

        if (player.method_5715()) {
            // Recall turns the drone into its tier's item. Modules go into a compound under
            // lowercase keys as list tags of ids, which is a different layout from the
            // comma-joined strings that method_5652 writes.
            class_1799 stack = new class_1799(itemForTier(getTier()));
            class_2487 nbt   = new class_2487();

            if (!equippedUpgrades.isEmpty()) {
                class_2499 ul = new class_2499();
                equippedUpgrades.forEach(u -> ul.add(class_2519.method_23256(u.id)));
                nbt.method_10566("upgrades", ul);
            }
            if (!equippedDevices.isEmpty()) {
                class_2499 dl = new class_2499();
                equippedDevices.forEach(d -> dl.add(class_2519.method_23256(d.id)));
                nbt.method_10566("devices", dl);
            }
            if (!equippedWeapons.isEmpty()) {
                class_2499 wl = new class_2499();
                equippedWeapons.forEach(w -> wl.add(class_2519.method_23256(w.id)));
                nbt.method_10566("weapons", wl);
            }
            // A list is put in only for a non-empty set, so a drone with no modules yields an item
            // without custom data.
            if (!nbt.method_33133())
                stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));

            // When method_7394 returns false, the stack goes to method_7328 instead, before
            // method_31472 is called on the drone.
            if (!player.method_31548().method_7394(stack))
                player.method_7328(stack, false);
            this.method_31472();
            player.method_7353(class_2561.method_43470("[Drone] Recalled to inventory"), true);
            return class_1269.field_5812;
        }

        setActive(!isActive());
        // isActive() is read after the toggle, so the message names the new state.
        StringBuilder msg = new StringBuilder(
            isActive() ? "[Drone] Activated" : "[Drone] Deactivated");
        if (!equippedDevices.isEmpty()) {
            msg.append(" | Devices: ");
            msg.append(equippedDevices.stream().map(d -> d.id)
                .collect(Collectors.joining(", ")));
        }
        player.method_7353(class_2561.method_43470(msg.toString()), true);
        return class_1269.field_5812;
    }

    /**
     * The switch expression covers every tier; adding a tier needs a matching item here and a base
     * interval in getAttackInterval.
     */
    private static class_1792 itemForTier(DroneTier tier) {
        return switch (tier) {
            case WOODEN  -> ModItems.WOODEN_DRONE;
            case STONE   -> ModItems.STONE_DRONE;
            case IRON    -> ModItems.IRON_DRONE;
            case GOLD    -> ModItems.GOLD_DRONE;
            case DIAMOND -> ModItems.DIAMOND_DRONE;
        };
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_73183().method_8608()) return;
        boolean active = isActive();
        // Reapplied on every server tick, so the method_5875 flag follows ACTIVE even if something
        // else changed it.
        this.method_5875(active);
        if (!active) return;
        getOwner().ifPresent(owner -> {
            // The drone aims for a point 3.0 above the owner's position.
            class_243 target = new class_243(owner.method_23317(), owner.method_23318() + 3.0, owner.method_23321());
            class_243 pos    = new class_243(this.method_23317(), this.method_23318(), this.method_23321());
            class_243 delta  = target.method_1020(pos);
            double dist = delta.method_1033();
            class_243 vel   = this.method_18798();
            // The nudge fires only when the drone is farther than 0.5 from that point and the
            // velocity's method_1027 is under 0.01, so it does not override movement already under
            // way; a NaN distance also returns here.
            if (!(dist > 0.5) || !(vel.method_1027() < 0.01)) return;
            // Speed scales with distance and caps at 0.2: 1.0 away gives 0.1, and 2.0 or more
            // gives 0.2.
            double nudge = Math.min(0.2, dist * 0.1);
            this.method_18799(delta.method_1029().method_1021(nudge));
        });
    }

    @Override
    public void method_5749(class_11368 view) {
        super.method_5749(view);
        // setTier runs first, resetting attribute bases to tier values, so device bonuses below
        // multiply those bases rather than values already boosted. setTier and the shield
        // refill health, so the loaded health is put back once the devices are applied.
        float health = this.method_6032();
        // A missing key loads as ordinal 0, and the health saved above is restored once the
        // devices are applied.
        setTier(DroneTier.byOrdinal(view.method_71424("Tier", 0)));
        setActive(view.method_71433("Active", false));
        String ownerStr = view.method_71428("OwnerUUID", "");
        // UUID.fromString throws IllegalArgumentException on malformed text here, whereas
        // getOwnerUuid catches it; an empty or absent value leaves the tracked owner unchanged.
        if (!ownerStr.isEmpty()) setOwnerUuid(UUID.fromString(ownerStr));

        // Clearing before re-adding lets a load onto an existing entity replace its set, and
        // ifPresent skips ids that byId does not know.
        equippedDevices.clear();
        String devStr = view.method_71428("Devices", "");
        if (!devStr.isEmpty())
            for (String id : devStr.split(","))
                DroneDevice.byId(id).ifPresent(d -> { equippedDevices.add(d); applyDeviceBonus(d); });
        this.method_6033(health);

        // addUpgrade applies the modifier only on first insertion, and its remove-by-id keeps the
        // damage modifier single across reloads.
        equippedUpgrades.clear();
        String upStr = view.method_71428("Upgrades", "");
        if (!upStr.isEmpty())
            for (String id : upStr.split(","))
                DroneUpgrade.byId(id).ifPresent(this::addUpgrade);

        equippedWeapons.clear();
        // Weapons are matched by a linear search over DroneElement ids, so an unknown id is
        // skipped.
        String wepStr = view.method_71428("Weapons", "");
        if (!wepStr.isEmpty())
            for (String id : wepStr.split(","))
                Arrays.stream(DroneElement.values())
                    .filter(e -> e.id.equals(id))
                    .findFirst()
                    .ifPresent(equippedWeapons::add);
    }

    @Override
    public void method_5652(class_11372 view) {
        super.method_5652(view);
        // Stored as the ordinal, so reordering the DroneTier constants would change which tier a
        // saved drone loads as.
        view.method_71465("Tier", getTier().ordinal());
        view.method_71472("Active", isActive());
        // Keys are written only for a present owner and for non-empty sets; the empty-string
        // defaults in method_5749 then read an absent key as no owner or an empty set.
        getOwnerUuid().ifPresent(u -> view.method_71469("OwnerUUID", u.toString()));
        if (!equippedDevices.isEmpty())
            view.method_71469("Devices", equippedDevices.stream().map(d -> d.id)
                .collect(Collectors.joining(",")));
        if (!equippedUpgrades.isEmpty())
            view.method_71469("Upgrades", equippedUpgrades.stream().map(u -> u.id)
                .collect(Collectors.joining(",")));
        if (!equippedWeapons.isEmpty())
            view.method_71469("Weapons", equippedWeapons.stream().map(w -> w.id)
                .collect(Collectors.joining(",")));
    }
}
