// Stand-in for the game's entity.attribute.EntityAttributeInstance (class_1324); not the real class.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    double base;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(double base) {
        this.base = base;
    }

    public void method_6192(double base) {
        this.base = base;
    }

    /** (base + sum ADD_VALUE) * (1 + sum ADD_MULTIPLIED_BASE) * product (1 + ADD_MULTIPLIED_TOTAL). */
    public double method_6194() {
        double added = base, multipliedBase = 1.0, total = 1.0;
        for (class_1322 m : modifiers.values()) {
            switch (m.operation()) {
                case field_6328 -> added += m.value();
                case field_6331 -> multipliedBase += m.value();
                case field_6330 -> total *= 1.0 + m.value();
            }
        }
        // The result is not clamped here, unlike the game, which clamps it to the attribute's
        // minimum and maximum.
        return added * multipliedBase * total;
    }

    public class_1322 method_6199(class_2960 id) {
        return modifiers.get(id);
    }

    public Collection<class_1322> getModifiers() {
        return modifiers.values();
    }

    public boolean method_6200(class_2960 id) {
        return modifiers.remove(id) != null;
    }

    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }
}
