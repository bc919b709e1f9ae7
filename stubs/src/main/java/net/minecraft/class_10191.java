// Stand-in for the game's item.equipment.EquipmentModels / asset keys (class_10191); not the real class.
package net.minecraft;

public final class class_10191 {
    public static final class_5321<class_2378<class_10191>> field_55214 = class_5321.ofRegistry("equipment_asset");
}
