/*
 * Carries one DroneUpgrade and only adds two tooltip lines: the upgrade's description and an
 * install hint. It overrides no use method, so using the item does nothing special.
 */
package com.ralsafen.it.drone.item;

import com.ralsafen.it.drone.upgrade.DroneUpgrade;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class DroneUpgradeItem extends class_1792 {

    private final DroneUpgrade upgrade;

    public DroneUpgradeItem(DroneUpgrade upgrade, class_1792.class_1793 settings) {
        super(settings);
        this.upgrade = upgrade;
    }

    /**
     * Lets other code find out which upgrade a stack of this item stands for.
     */
    public DroneUpgrade getUpgrade() { return upgrade; }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context,
                               class_10712 display, Consumer<class_2561> tooltip,
                               class_1836 type) {
        tooltip.accept(class_2561.method_43470(upgrade.description));
        tooltip.accept(class_2561.method_43470("Install via Drone Station"));
    }
}
