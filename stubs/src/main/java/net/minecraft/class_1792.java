// Stand-in for the game's item.Item (class_1792); not the real class.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    public int getMaxCount() {
        return settings.maxCount;
    }

    public int getMaxDamage() {
        return settings.maxDamage;
    }

    public class_1741 getArmorMaterial() {
        return settings.armorMaterial;
    }

    public class_8051 getEquipmentType() {
        return settings.equipmentType;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** Called after this item's holder hits target; plain items do nothing more. */
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
    }

    /** Plain items add no tooltip lines. */
    public void method_67187(class_1799 stack, class_9635 context, class_10712 display,
                             Consumer<class_2561> tooltip, class_1836 type) {
    }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_1741 armorMaterial;
        class_8051 equipmentType;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            return this;
        }

        /** Names the item by its block's translation key; nothing here shows item names. */
        public class_1793 method_63685() {
            return this;
        }

        public class_1793 method_66332(class_1741 material, class_8051 type) {
            this.armorMaterial = material;
            this.equipmentType = type;
            return this;
        }
    }

    /** Tooltip context; the mods only pass it along. */
    public interface class_9635 {
    }
}
