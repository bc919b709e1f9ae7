/*
 * Checks that a full set of one armor tier, such as gundam_x4, makes a server tick put that tier's
 * modifiers on four player attributes, and that breaking the set removes them. Each test dresses
 * its player with wear, runs tick, then reads the attributes by their index in ATTRIBUTES.
 */
package com.ralsafen.it.suit;

import static org.junit.jupiter.api.Assertions.*;

import com.ralsafen.it.suit.init.ModItems;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class GundamSetBonusTest {
    /**
     * Order matters: modifiers and assertBonus address these by index, 0 for the _scale modifier
     * up to 3 for _water.
     */
    private static final List<class_6880<class_1320>> ATTRIBUTES = List.of(class_5134.field_47760,
        class_5134.field_23719, class_5134.field_47761, class_5134.field_51578);
    private final MinecraftServer server = TestHost.server();
    /**
     * JUnit makes a new instance per test, so each test has its own server and connected player.
     */
    private final class_3222 player = TestHost.player(server);

    @Test
    void fullSetGivesItsTierModifiersUntilAPieceComesOff() {
        wear("gundam_x4");
        tick(1);
        assertBonus("gundam_x4", 3.0, 3.0, 3.0);
        // Emptying the feet slot breaks the set, so the next tick must remove all four modifiers.
        player.method_5673(class_1304.field_6166, class_1799.field_8037);
        tick(1);
        assertNoBonus();
    }

    @Test
    void ironManOrMixedSetGivesNone() {
        wear("iron_man");
        tick(1);
        assertNoBonus();
        // The x2 set with x4 boots swapped in has mixed tiers, which must still give nothing.
        wear("gundam_x2");
        player.method_5673(class_1304.field_6166, new class_1799(ModItems.GUNDAM_X4_BOOTS));
        tick(1);
        assertNoBonus();
    }

    @Test
    void swappingTierReplacesModifiersOnNextTick() {
        wear("gundam_x10");
        tick(1);
        wear("gundam_x2");
        tick(1);
        assertBonus("gundam_x2", 1.0, 1.0, null);
    }

    @Test
    void modifiersApplyOnceHoweverManyTicksPass() {
        wear("gundam_x10");
        // After twenty ticks each attribute must still hold exactly one modifier, so a bonus added
        // again on every tick would fail.
        tick(20);
        assertBonus("gundam_x10", 9.0, 4.0, 9.0);
    }

    private void wear(String set) {
        for (String piece : List.of("helmet", "chestplate", "leggings", "boots")) {
            // Item ids are the set plus the piece, e.g. gundam_x4_boots.
            class_1792 armor = class_7923.field_41178.get(id(set + "_" + piece));
            player.method_5673(armor.getEquipmentType().getSlot(), new class_1799(armor));
        }
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.method_3748(() -> true);
    }

    /** x2 has no step modifier. */
    private void assertBonus(String tier, double scale, double speed, Double step) {
        class_1322.class_1323 total = class_1322.class_1323.field_6330;
        // Lists are compared whole, so any second modifier on the same attribute fails.
        assertEquals(List.of(new class_1322(id(tier + "_scale"), scale, total)), modifiers(0));
        assertEquals(List.of(new class_1322(id(tier + "_speed"), speed, total)), modifiers(1));
        assertEquals(step == null ? List.of() : List.of(new class_1322(id(tier + "_step"), step, total)), modifiers(2));
        assertEquals(List.of(new class_1322(id(tier + "_water"), 1.0, class_1322.class_1323.field_6328)), modifiers(3));
    }

    private void assertNoBonus() {
        for (int i = 0; i < 4; i++) assertEquals(List.of(), modifiers(i));
    }

    private List<class_1322> modifiers(int attribute) {
        return List.copyOf(player.method_5996(ATTRIBUTES.get(attribute)).getModifiers());
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655(RalsafenITSuit.MOD_ID, path);
    }
}
