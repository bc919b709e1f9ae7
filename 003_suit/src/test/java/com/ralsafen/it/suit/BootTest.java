/*
 * Checks that one boot registers exactly 16 items in the namespace, and that the main tab lists
 * exactly those in registry order. Each must stack to one and carry the armor material and
 * equipment type its index gives. The test also checks that fabric.mod.json names the mod id and
 * the RalsafenITSuit class.
 */
package com.ralsafen.it.suit;

import static com.ralsafen.it.suit.init.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_1741;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

import org.junit.jupiter.api.Test;

class BootTest {
    private static final String NS = RalsafenITSuit.MOD_ID;

    @Test
    void bootRegistersFourArmorSetsInTheirTab() throws Exception {
        TestHost.boot();
        class_1761 group = class_7923.field_44687.get(class_2960.method_60655(NS, "main"));
        group.method_47306(null);
        List<class_1792> tab = group.method_47313().stream().map(class_1799::method_7909).toList();
        assertEquals(class_7923.field_41178.ids().stream().filter(id -> id.namespace().equals(NS))
            .map(class_7923.field_41178::get).toList(), tab);
        assertEquals(16, tab.size());
        List<class_1741> materials = List.of(IRON_MAN_MATERIAL, GUNDAM_X2_MATERIAL,
            GUNDAM_X4_MATERIAL, GUNDAM_X10_MATERIAL);
        List<class_8051> types = List.of(class_8051.field_41934, class_8051.field_41935, class_8051.field_41936, class_8051.field_41937);
        // Items come in blocks of four per material: index i takes material i / 4 and type i % 4,
        // so index 6 gets GUNDAM_X2_MATERIAL with field_41936.
        for (int i = 0; i < 16; i++) {
            class_1792 armor = tab.get(i);
            assertEquals(1, armor.getMaxCount());
            assertSame(materials.get(i / 4), armor.getArmorMaterial());
            assertSame(types.get(i % 4), armor.getEquipmentType());
        }

        String json = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes());
        assertTrue(json.contains('"' + NS + '"') && json.contains('"' + RalsafenITSuit.class.getName() + '"'));
    }
}
