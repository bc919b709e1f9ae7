/*
 * An item tied to one DroneDevice that installs that device onto a DroneEntity it is used on, and
 * lists the device's effect in its tooltip. Installation only runs when
 * player.method_73183().method_8608() is false. The stack shrinks only when
 * DroneEntity.attachDevice reports success and player.method_68878() is false.
 */
package com.ralsafen.it.drone.item;

import com.ralsafen.it.drone.DroneDevice;
import com.ralsafen.it.drone.entity.DroneEntity;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class DroneDeviceItem extends class_1792 {

    /**
     * Fixed at construction. It picks both the device handed to attachDevice and the tooltip line
     * shown.
     */
    private final DroneDevice device;

    public DroneDeviceItem(DroneDevice device, class_1792.class_1793 settings) {
        super(settings);
        this.device = device;
    }

    public DroneDevice getDevice() {
        return device;
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        // Any entity that is not a DroneEntity gets field_5811 back and nothing changes.
        if (!(entity instanceof DroneEntity drone)) return class_1269.field_5811;
        if (!player.method_73183().method_8608()) {
            // A refused install (false) keeps the item, and so does player.method_68878()
            // returning true.
            boolean installed = drone.attachDevice(device, player);
            if (installed && !player.method_68878()) stack.method_7934(1);
        }
        // Any drone target returns field_5812, including when the install was refused, so the
        // result does not tell success from failure.
        return class_1269.field_5812;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context,
                               class_10712 display, Consumer<class_2561> tooltip,
                               class_1836 type) {
        switch (device) {
            case LIDAR        -> tooltip.accept(class_2561.method_43470("Extends scan & attack range by 50%"));
            case CAMERA       -> tooltip.accept(class_2561.method_43470("Displays monster rank and health"));
            case HEAT_SENSOR  -> tooltip.accept(class_2561.method_43470("Detects invisible and hidden mobs"));
            case GPS_TRACKER  -> tooltip.accept(class_2561.method_43470("Drone never loses sight of owner"));
            case SHIELD_MODULE -> tooltip.accept(class_2561.method_43470("Increases drone HP by 25%"));
            // Devices with no case above get only the install hint line.
            default -> { }
        }
        tooltip.accept(class_2561.method_43470("Right-click on a deployed drone to install"));
    }
}
