/*
 * An item tied to one DroneElement. Each time method_7873 runs, it applies that element's effect
 * to the target and then calls stack.method_7970 with 1 and the attacker. The effect is picked by
 * a switch on the element: a method_5639 call, a class_1293 instance via method_6092, or a
 * class_1538 entity spawned at the target.
 */
package com.ralsafen.it.drone.item;

import com.ralsafen.it.drone.DroneElement;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class ElementWeaponItem extends class_1792 {

    private final DroneElement element;

    public ElementWeaponItem(DroneElement element, class_1792.class_1793 settings) {
        super(settings);
        this.element = element;
    }

    public DroneElement getElement() { return element; }

    @Override
    public void method_7873(class_1799 stack, class_1309 target,
                        class_1309 attacker) {
        // The effect comes first, then the stack call. Both run on every call, whatever the
        // element.
        applyElement(target);
        stack.method_7970(1, attacker, class_1304.field_6173);
    }

    private void applyElement(class_1309 target) {
        switch (element) {
            // FIRE passes 5.0f to the target's method_5639.
            case FIRE -> target.method_5639(5.0f);
            case WATER -> {
                // WATER and ICE use the same field_5909. ICE passes 120 and 3 where WATER passes
                // 60 and 1.
                target.method_6092(new class_1293(
                        class_1294.field_5909, 60, 1));
            }
            case ICE -> {
                target.method_6092(new class_1293(
                        class_1294.field_5909, 120, 3));
            }
            case THUNDER -> {
                // THUNDER only acts when the target's world is a class_3218. In any other world it
                // has no effect.
                if (target.method_73183() instanceof class_3218 sw) {
                    class_1538 bolt =
                            new class_1538(
                                    class_1299.field_6112, sw);
                    // The new entity is placed at the target's method_73189 position before
                    // method_8649 adds it.
                    bolt.method_33574(target.method_73189());
                    sw.method_8649(bolt);
                }
            }
            // DARK and LIGHT apply different effects, both with third argument 0, and second
            // argument 80 and 200 respectively.
            case DARK -> target.method_6092(new class_1293(
                    class_1294.field_5919, 80, 0));
            case LIGHT -> target.method_6092(new class_1293(
                    class_1294.field_5912, 200, 0));
            // Elements with no case get no effect, but method_7873 still applies the stack call.
            default -> { }
        }
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context,
                               class_10712 display, Consumer<class_2561> tooltip,
                               class_1836 type) {
        tooltip.accept(class_2561.method_43470("Element: " + element.name()));
        tooltip.accept(class_2561.method_43470("Crafted from a Diamond Drone"));
    }
}
