/*
 * Runs the drone station menu: the station slots (drone, weapon, devices, upgrades) come first,
 * followed by 27 player inventory slots and 9 hotbar slots. Each station slot holds one item of
 * its own type. The weapon, device and upgrade slots also read the drone's custom-data lists
 * "weapons", "devices" and "upgrades", so they refuse anything already baked in or staged in a
 * sibling slot, and they stay closed until a drone is placed. Taking the drone out, by hand or by
 * shift-click, runs applyUpgradesToDrone, which writes the staged items into the drone's custom
 * data and empties their slots.
 */
package com.ralsafen.it.drone.screen;

import static com.ralsafen.it.drone.block.entity.DroneStationBlockEntity.DRONE_SLOT;
import static com.ralsafen.it.drone.block.entity.DroneStationBlockEntity.SENSOR_SLOT_COUNT;
import static com.ralsafen.it.drone.block.entity.DroneStationBlockEntity.SENSOR_SLOT_START;
import static com.ralsafen.it.drone.block.entity.DroneStationBlockEntity.SIZE;
import static com.ralsafen.it.drone.block.entity.DroneStationBlockEntity.UPGRADE_SLOT_COUNT;
import static com.ralsafen.it.drone.block.entity.DroneStationBlockEntity.UPGRADE_SLOT_START;
import static com.ralsafen.it.drone.block.entity.DroneStationBlockEntity.WEAPON_SLOT_START;

import com.ralsafen.it.drone.init.ModScreenHandlers;
import com.ralsafen.it.drone.item.DroneDeviceItem;
import com.ralsafen.it.drone.item.DroneItem;
import com.ralsafen.it.drone.item.DroneUpgradeItem;
import com.ralsafen.it.drone.item.ElementWeaponItem;
import com.ralsafen.it.drone.upgrade.DroneUpgrade;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class DroneStationScreenHandler extends class_1703 {

    /**
     * The station's own inventory on the server, or a blank one on the client; slot checks and
     * applyUpgradesToDrone read sibling slots through it.
     */
    private final class_1263 inventory;

    /** クライアント側: 12スロットの空インベントリで生成 */
    public DroneStationScreenHandler(int syncId, class_1661 playerInventory) {
        // The client builds a blank inventory of the same SIZE, so slot indices line up with the
        // server's.
        this(syncId, playerInventory, new class_1277(SIZE));
    }

    /** サーバー側: ステーションのインベントリ (12スロット) を使用 */
    public DroneStationScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(ModScreenHandlers.DRONE_STATION, syncId);
        // Rejects an inventory with fewer than SIZE slots before any slot is bound to it.
        method_17359(inventory, SIZE);
        this.inventory = inventory;
        inventory.method_5435(playerInventory.field_7546);

        //  #  スロット位置
        // [0] ドローン   80, 18
        // [1] 武器       80, 36
        // [2] デバイス    8, 18
        // [3] デバイス    8, 36
        // [4] デバイス    8, 54
        // [5] デバイス   26, 54
        // [6] デバイス   44, 54
        // [7 ~ 11] 強化  152,18 / 152,36 / 116,54 / 134,54 / 152,54

        // 0: ドローン
        this.method_7621(new class_1735(inventory, DRONE_SLOT, 80, 18) {
            @Override public boolean method_7680(class_1799 s) { return s.method_7909() instanceof DroneItem; }
            @Override public int method_7675() { return 1; }
            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                // Baking runs before super so the staged slots are emptied and the stack the
                // player receives already lists their ids.
                applyUpgradesToDrone(stack);
                super.method_7667(player, stack);
            }
        });

        // 1: 武器
        this.method_7621(new class_1735(inventory, WEAPON_SLOT_START, 80, 36) {
            @Override
            public boolean method_7680(class_1799 s) {
                if (!(s.method_7909() instanceof ElementWeaponItem)) return false;
                // ドローンが未設置 / すでに武器インストール済みなら挿入不可
                class_1799 drone = field_7871.method_5438(DRONE_SLOT);
                // With no drone there is nothing to check against, so the weapon is refused.
                if (drone.method_7960()) return false;
                // Reads the drone's "weapons" list, which is empty when the drone has no custom
                // data or no such key.
                class_2499 baked = drone.method_58695(
                        class_9334.field_49628,
                        class_9279.field_49302)
                        .method_57461().method_68569("weapons");
                // Accepts the weapon only while none is baked; this slot's limit of 1 also stops a
                // second one from being staged.
                return baked.isEmpty();
            }
            @Override public int method_7675() { return 1; }
        });

        // 2～6: デバイス
        int[][] sensorPos = {{8,18},{8,36},{8,54},{26,54},{44,54}};
        for (int i = 0; i < SENSOR_SLOT_COUNT; i++) {
            final int idx = SENSOR_SLOT_START + i;
            // Positions are picked by i, so sensorPos needs at least SENSOR_SLOT_COUNT rows or the
            // lookup throws.
            int sx = sensorPos[i][0], sy = sensorPos[i][1];
            this.method_7621(new class_1735(inventory, idx, sx, sy) {
                @Override
                public boolean method_7680(class_1799 s) {
                    if (!(s.method_7909() instanceof DroneDeviceItem di)) return false;
                    class_1799 drone = field_7871.method_5438(DRONE_SLOT);
                    if (drone.method_7960()) return false;
                    class_2499 baked = drone.method_58695(
                            class_9334.field_49628,
                            class_9279.field_49302)
                            .method_57461().method_68569("devices");
                    // 焼き込み済みチェック
                    for (int j = 0; j < baked.size(); j++) {
                        // Compares device ids as strings; a list entry that is not a string gives
                        // an empty Optional and counts as no match.
                        if (baked.method_10608(j).map(id -> id.equals(di.getDevice().id)).orElse(false))
                            return false;
                    }
                    // 他のデバイススロットとの重複チェック (スロット2～6)
                    for (int j = SENSOR_SLOT_START; j < UPGRADE_SLOT_START; j++) {
                        class_1799 other = field_7871.method_5438(j);
                        if (!other.method_7960() && other.method_7909() instanceof
                                DroneDeviceItem odi
                                && odi.getDevice() == di.getDevice()) return false;
                    }
                    return true;
                }
                @Override public int method_7675() { return 1; }
            });
        }

        // 7～11: 強化
        int[][] upgradePos = {{152,18},{152,36},{116,54},{134,54},{152,54}};
        for (int i = 0; i < UPGRADE_SLOT_COUNT; i++) {
            final int idx = UPGRADE_SLOT_START + i;
            int ux = upgradePos[i][0], uy = upgradePos[i][1];
            this.method_7621(new class_1735(inventory, idx, ux, uy) {
                @Override
                public boolean method_7680(class_1799 s) {
                    if (!(s.method_7909() instanceof DroneUpgradeItem ui)) return false;
                    // ドローン情報から枠数・重複チェック：焼き込み済み + 施設ステージ済みのみ
                    class_1799 drone = field_7871.method_5438(DRONE_SLOT);
                    if (drone.method_7960()) return false;
                    if (!(drone.method_7909() instanceof DroneItem di)) return false;
                    // The tier's cap covers baked and staged upgrades together.
                    int max = DroneUpgrade.maxSlots(di.getTier());
                    String id = ui.getUpgrade().id;
                    class_2499 list = drone.method_58695(
                            class_9334.field_49628,
                            class_9279.field_49302)
                            .method_57461().method_68569("upgrades");
                    // Upgrades already baked into the drone count against the cap.
                    int permanentCount = list.size();
                    // 焼き込み済み重複チェック
                    for (int j = 0; j < list.size(); j++) {
                        if (list.method_10608(j).map(id::equals).orElse(false)) return false;
                    }
                    // ステージ中スロット（slot7～11）の重複＋カウント
                    int stagedCount = 0;
                    // Counts every occupied upgrade slot, whatever it holds, and refuses an
                    // upgrade id that is already staged.
                    for (int j = UPGRADE_SLOT_START; j < SIZE; j++) {
                        class_1799 other = field_7871.method_5438(j);
                        if (!other.method_7960()) {
                            stagedCount++;
                            if (other.method_7909() instanceof DroneUpgradeItem oui
                                    && oui.getUpgrade().id.equals(id)) return false;
                        }
                    }
                    // Worked example: an IRON drone (cap 3) with 1 baked upgrade and 1 staged
                    // gives 1 + 1 < 3, so the upgrade is accepted; with 2 staged, 3 < 3 is false
                    // and it is refused.
                    return permanentCount + stagedCount < max;
                }
                @Override public int method_7675() { return 1; }
            });
        }

        // プレイヤーインベントリ (9～35): 8, 84+row*18
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9,
                        8 + col * 18, 84 + row * 18));

        // ホットバー
        for (int col = 0; col < 9; col++)
            this.method_7621(new class_1735(playerInventory, col,
                    8 + col * 18, 142));
    }

    /** 搬出時: 武器/デバイス/強化をドローンのBaked Dataに焼き込む */
    private void applyUpgradesToDrone(class_1799 droneStack) {
        // Reads the drone's custom data as a compound; the changes below become part of the stack
        // only when it is written back at the end.
        class_2487 nbt = droneStack
                .method_58695(class_9334.field_49628, class_9279.field_49302)
                .method_57461();

        // 強化スロット: 重複を除いてBaked Dataに追記
        class_2499 oldList = nbt.method_68569("upgrades");
        // Starts from the ids already baked in, so a staged upgrade with the same id is not listed
        // twice.
        Set<String> installed = new HashSet<>();
        for (int i = 0; i < oldList.size(); i++) {
            oldList.method_10608(i).ifPresent(installed::add);
        }
        // Rebuilds the list from the old entries' strings; entries that are not strings are
        // dropped.
        class_2499 newList = new class_2499();
        for (int i = 0; i < oldList.size(); i++) {
            oldList.method_10608(i).ifPresent(id -> newList.method_68586(newList.size(), class_2519.method_23256(id)));
        }
        for (int i = UPGRADE_SLOT_START; i < SIZE; i++) {
            class_1799 us = inventory.method_5438(i);
            if (us.method_7960() || !(us.method_7909() instanceof
                    DroneUpgradeItem ui)) continue;
            String id = ui.getUpgrade().id;
            // add returns false for an id already in the set, so a duplicate is not appended, but
            // its slot is still emptied below.
            if (installed.add(id))
                newList.method_68586(newList.size(), class_2519.method_23256(id));
            // The staged item is consumed whether or not its id was new.
            inventory.method_5447(i, class_1799.field_8037);
        }
        nbt.method_10566("upgrades", newList);

        // デバイススロット: 重複を除いてBaked Dataに追記
        class_2499 oldDevList = nbt.method_68569("devices");
        Set<String> installedDevices = new HashSet<>();
        for (int i = 0; i < oldDevList.size(); i++)
            oldDevList.method_10608(i).ifPresent(installedDevices::add);
        class_2499 newDevList = new class_2499();
        for (int i = 0; i < oldDevList.size(); i++)
            oldDevList.method_10608(i).ifPresent(id -> newDevList.method_68586(newDevList.size(), class_2519.method_23256(id)));
        for (int i = SENSOR_SLOT_START; i < UPGRADE_SLOT_START; i++) {
            class_1799 ss = inventory.method_5438(i);
            if (ss.method_7960() || !(ss.method_7909() instanceof DroneDeviceItem di)) continue;
            String id = di.getDevice().id;
            if (installedDevices.add(id))
                newDevList.method_68586(newDevList.size(), class_2519.method_23256(id));
            inventory.method_5447(i, class_1799.field_8037);
        }
        // "devices" is written only when the list has entries; if nothing was baked or staged, no
        // key is added.
        if (!newDevList.isEmpty()) nbt.method_10566("devices", newDevList);

        // 武器スロット: 属性をBaked Dataに焼き込み
        class_1799 weaponStack = inventory.method_5438(WEAPON_SLOT_START);
        // The weapon replaces the whole "weapons" list with a single entry, its element id, and
        // its slot is emptied.
        if (!weaponStack.method_7960() && weaponStack.method_7909() instanceof ElementWeaponItem ewi) {
            class_2499 wepList = new class_2499();
            wepList.method_68586(0, class_2519.method_23256(ewi.getElement().id));
            nbt.method_10566("weapons", wepList);
            inventory.method_5447(WEAPON_SLOT_START, class_1799.field_8037);
        }

        // Writes the edited compound back as the stack's custom data; until this call, nothing
        // above changes the drone stack.
        droneStack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    /** 武器がすでにドローンのBaked Dataにインストールされているか */
    public boolean isDroneWeaponInstalled() {
        class_1799 drone = inventory.method_5438(DRONE_SLOT);
        if (drone.method_7960()) return false;
        class_2499 baked = drone.method_58695(
                class_9334.field_49628,
                class_9279.field_49302)
                .method_57461().method_68569("weapons");
        // True once any entry is baked; staged weapons are not counted.
        return !baked.isEmpty();
    }

    /** ドローン情報から残り枠数を取得（施設ステージは含まない） */
    public int getMaxUpgradeSlots() {
        // Returns the tier cap minus baked upgrades, not the full cap; staged upgrades are not
        // subtracted.
        class_1799 drone = inventory.method_5438(DRONE_SLOT);
        if (drone.method_7960() || !(drone.method_7909() instanceof DroneItem di)) return 0;
        int max = DroneUpgrade.maxSlots(di.getTier());
        int permanent = drone.method_58695(class_9334.field_49628,
                class_9279.field_49302)
                .method_57461().method_68569("upgrades").size();
        // Clamps at 0, so a drone with more baked upgrades than its cap shows 0 rather than a
        // negative count. Example: DIAMOND (cap 4) with 1 baked gives 3.
        return Math.max(0, max - permanent);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = this.field_7761.get(index);
        // Shift-clicking an empty slot moves nothing.
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 original = slot.method_7677();
        // The copy is what gets returned, and its count shows whether anything moved.
        class_1799 copy = original.method_7972();

        if (index < SIZE) {
            // Station items go to the player slots, filled from the end. The drone is baked first,
            // because the player slot receives a split copy of it, and only when an empty player
            // slot will take it (a drone stacks to 1, so it never merges).
            if (index == DRONE_SLOT && field_7761.subList(SIZE, field_7761.size()).stream().anyMatch(s -> !s.method_7681())) applyUpgradesToDrone(original);
            // true fills the player slots from the last one backward.
            if (!this.method_7616(original, SIZE, this.field_7761.size(), true))
                return class_1799.field_8037;
        } else if (original.method_7909() instanceof DroneItem) {
            if (!this.method_7616(original, DRONE_SLOT, WEAPON_SLOT_START, false)) return class_1799.field_8037;
        } else if (original.method_7909() instanceof DroneUpgradeItem) {
            if (!this.method_7616(original, UPGRADE_SLOT_START, SIZE, false)) return class_1799.field_8037;
        } else if (original.method_7909() instanceof DroneDeviceItem) {
            if (!this.method_7616(original, SENSOR_SLOT_START, UPGRADE_SLOT_START, false)) return class_1799.field_8037;
        } else if (original.method_7909() instanceof ElementWeaponItem) {
            if (!this.method_7616(original, WEAPON_SLOT_START, SENSOR_SLOT_START, false)) return class_1799.field_8037;
        } else {
            // Any other item stays where it is.
            return class_1799.field_8037;
        }

        // An emptied source slot is cleared directly; a partly moved stack only marks the slot as
        // changed.
        if (original.method_7960()) slot.method_53512(class_1799.field_8037);
        else                        slot.method_7668();

        // If the count did not change, nothing moved, and the empty result stops the caller from
        // trying the same shift-click again.
        if (original.method_7947() == copy.method_7947()) return class_1799.field_8037;
        // Runs the source slot's take hook on what is left in it.
        slot.method_7667(player, original);
        return copy;
    }
}
