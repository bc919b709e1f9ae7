/*
 * Checks that one boot through the entrypoints does all of the following: registers the
 * namespace's 72 items with their stack sizes, ties the tech bench block, block item and screen
 * handler to one id, and lists the items in the main tab. It also checks that the bench handler
 * opens a TechBenchScreen and that fabric.mod.json names the mod id and both entrypoint classes.
 */
package com.ralsafen.it.material;

import static com.ralsafen.it.material.init.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ralsafen.it.material.init.ModBlocks;
import com.ralsafen.it.material.init.ModScreenHandlers;
import com.ralsafen.it.material.screen.TechBenchScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class BootTest {
    private static final String NS = RalsafenITMaterial.MOD_ID;

    @Test
    void bootRegistersItemsBenchTabAndScreen() throws Exception {
        TestHost.boot();
        class_2960 bench = class_2960.method_60655(NS, "tech_bench");
        // Copied into an ArrayList because toList() gives an unmodifiable list, and the tab check
        // below reorders it.
        List<class_1792> items = new ArrayList<>(class_7923.field_41178.ids().stream()
            .filter(id -> id.namespace().equals(NS)).map(class_7923.field_41178::get).toList());
        assertEquals(72, items.size());
        Map.of(SILICON_WAFER, 64, BOARD, 16, COMPUTER_CHIP, 4, MOTOR_COIL, 16,
            STABILIZATION_MATRIX, 4, DEFENSE_PLATING, 1, CHEMICAL_INJECTOR, 16, AUTONOMOUS_SWARM_CHIP, 1)
            .forEach((item, size) -> assertEquals(size, item.getMaxCount()));
        assertSame(ModBlocks.TECH_BENCH, class_7923.field_41175.get(bench));
        assertSame(ModBlocks.TECH_BENCH, ((class_1747) class_7923.field_41178.get(bench)).getBlock());
        assertSame(ModScreenHandlers.TECH_BENCH, class_7923.field_41187.get(bench));

        class_1761 group = class_7923.field_44687.get(class_2960.method_60655(NS, "main"));
        group.method_47306(null);
        // The tab must show registry order with the bench item moved last, so [a, bench, b]
        // becomes [a, b, bench]. If the bench item were absent, remove would do nothing and the
        // appended copy would make the lists differ.
        items.remove(ModBlocks.TECH_BENCH_ITEM);
        items.add(ModBlocks.TECH_BENCH_ITEM);
        assertEquals(items, group.method_47313().stream().map(class_1799::method_7909).toList());

        class_310 client = new class_310(TestHost.player(TestHost.server()), 320, 240);
        class_3929.method_17541(ModScreenHandlers.TECH_BENCH, client, 1, class_2561.method_43470("Bench"));
        assertInstanceOf(TechBenchScreen.class, client.currentScreen);

        // Read with the default charset; a missing resource yields a null stream and fails here
        // with a NullPointerException.
        String json = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes());
        for (String name : List.of(NS, RalsafenITMaterial.class.getName(), RalsafenITMaterialClient.class.getName())) {
            assertTrue(json.contains('"' + name + '"'), name);
        }
    }
}
