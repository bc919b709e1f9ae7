// Stand-in for the game's item.equipment.EquipmentType (class_8051); not the real class.
package net.minecraft;

public enum class_8051 {
    field_41934(class_1304.field_6169), // HELMET
    field_41935(class_1304.field_6174), // CHESTPLATE
    field_41936(class_1304.field_6172), // LEGGINGS
    field_41937(class_1304.field_6166); // BOOTS

    private final class_1304 slot;

    class_8051(class_1304 slot) {
        this.slot = slot;
    }

    public class_1304 getSlot() {
        return slot;
    }
}
