/*
 * Holds the station's twelve-slot inventory and acts as its menu provider. All slots live in one
 * list that starts with empty stacks. method_5434 (on success), method_5447 and method_5448 mark
 * the entity changed through method_5431, and the list is saved and loaded with class_1262
 * helpers. createMenu passes this same block entity to a DroneStationScreenHandler.
 */
package com.ralsafen.it.drone.block.entity;

import com.ralsafen.it.drone.init.ModBlockEntities;
import com.ralsafen.it.drone.screen.DroneStationScreenHandler;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3908;

import org.jetbrains.annotations.Nullable;

public class DroneStationBlockEntity extends class_2586 implements class_1263, class_3908 {

    // Slot layout: drone, weapon, 5 sensors, 5 upgrades
    public static final int DRONE_SLOT = 0;
    /**
     * The ranges are contiguous: the drone is at 0, the weapon at 1, sensors at 2–6 (2+5) and
     * upgrades at 7–11 (7+5), so SIZE is 7+5 = 12. Changing a count means shifting every later
     * start and SIZE.
     */
    public static final int WEAPON_SLOT_START = 1;
    public static final int WEAPON_SLOT_COUNT = 1;
    public static final int SENSOR_SLOT_START = 2;
    public static final int SENSOR_SLOT_COUNT = 5;
    public static final int UPGRADE_SLOT_START = 7;
    public static final int UPGRADE_SLOT_COUNT = 5;
    public static final int SIZE = 12;

    /**
     * A fixed-size list with field_8037 in every one of the SIZE slots; stacks are replaced in
     * place by index.
     */
    private final class_2371<class_1799> items = class_2371.method_10213(SIZE, class_1799.field_8037);

    public DroneStationBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.DRONE_STATION, pos, state);
    }

    @Override
    public int method_5439() {
        return SIZE;
    }

    @Override
    public boolean method_5442() {
        // Reports empty only when every one of the 12 stacks passes method_7960.
        return items.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Marks the entity changed only when the split yields a stack, so taking from an empty
        // slot leaves it untouched.
        class_1799 result = class_1262.method_5430(items, slot, amount);
        if (!result.method_7960()) {
            method_5431();
        }
        return result;
    }

    @Override
    public class_1799 method_5441(int slot) {
        // Unlike method_5434, this removal does not call method_5431.
        return class_1262.method_5428(items, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Stores the given stack as-is and always marks the entity changed, even when the stack is
        // empty.
        items.set(slot, stack);
        method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Delegates the reach check to the shared class_1263.method_49105 helper, passing this
        // block entity.
        return class_1263.method_49105(this, player);
    }

    @Override
    public void method_5448() {
        items.clear();
        method_5431();
    }

    @Override
    protected void method_11007(class_11372 view) {
        // Saving and loading both run class_1262 over the same items list, so slot indices persist
        // unchanged.
        class_1262.method_5426(view, items);
    }

    @Override
    protected void method_11014(class_11368 view) {
        class_1262.method_5429(view, items);
    }

    @Override
    public class_2561 method_5476() {
        // The translation key uses the MOD_ID namespace.
        return class_2561.method_43471("container.ralsafen_it_drone_tracking_killer.drone_station");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Passes this block entity to the handler as the inventory the screen works on.
        return new DroneStationScreenHandler(syncId, playerInventory, this);
    }
}
