/*
 * Drives the tech bench end to end on a fresh server per test: placing it, using it as a player,
 * crafting through the menu's slots, closing it and painting its client screen. openBench() leaves
 * the use result, the captured title and the opened handler in fields. It also adds two recipes
 * that both match copper wire, so tests with wire in the grid show which one wins. As the tests
 * use them, slot 0 is the output, 1 to 9 the grid, slot 10 holds player inventory index 9, slot 37
 * holds index 0, and inventory index 8 is the last hotbar slot.
 */
package com.ralsafen.it.material;

import static org.junit.jupiter.api.Assertions.*;

import com.ralsafen.it.material.init.ModBlocks;
import com.ralsafen.it.material.init.ModItems;
import com.ralsafen.it.material.init.ModScreenHandlers;
import com.ralsafen.it.material.screen.TechBenchScreen;
import com.ralsafen.it.material.screen.TechBenchScreenHandler;

import java.awt.image.BufferedImage;
import java.util.OptionalInt;

import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3908;
import net.minecraft.class_3929;
import net.minecraft.class_3955;
import net.minecraft.class_3965;
import net.minecraft.class_5455;
import net.minecraft.class_638;
import net.minecraft.class_8786;
import net.minecraft.class_9694;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TechBenchTest {
    private static final class_1713 PICKUP = class_1713.field_7790;
    private static final class_1713 QUICK_MOVE = class_1713.field_7794;

    private final class_2338 pos = new class_2338(0, 0, 1);
    private MinecraftServer server;
    private class_3218 world;
    private class_3222 player;
    private class_2561 openedTitle;
    private class_1269 used;
    private TechBenchScreenHandler handler;

    @BeforeEach
    void openBench() {
        server = TestHost.server();
        world = server.getOverworld();
        // The factory the bench passes to the player carries the title.
        player = new class_3222(world) {
            @Override
            public OptionalInt method_17355(class_3908 factory) {
                // Captured before delegating to super, so the menu still opens as it normally
                // would.
                openedTitle = factory.method_5476();
                return super.method_17355(factory);
            }
        };
        server.method_3760().onPlayerConnect(player);
        world.method_8501(pos, ModBlocks.TECH_BENCH.method_9564());
        used = world.method_8320(pos).method_55781(world, player, new class_3965(pos));
        // A handler of another type fails the setup here in the cast; a null one passes the cast
        // and is caught by the first test.
        handler = (TechBenchScreenHandler) player.field_7512;
        // Both recipes match any grid holding copper wire, and the circuit one goes in first;
        // gridShowsFirstMatchingRecipeOfServerWorld expects a circuit, so the earlier entry must
        // win.
        world.recipes.add(recipe(ModItems.COPPER_WIRE, ModItems.CIRCUIT));
        world.recipes.add(recipe(ModItems.COPPER_WIRE, ModItems.BOARD));
    }

    /** Matches a grid holding the needed item anywhere; crafts one result. */
    private static class_8786<class_3955> recipe(class_1792 needed, class_1792 result) {
        return new class_8786<>(new class_3955() {
            @Override
            public boolean method_8115(class_9694 input, class_1937 world) {
                // Wire in any grid slot satisfies it, whatever else the grid holds.
                return input.stacks().stream().anyMatch(stack -> stack.method_31574(needed));
            }

            @Override
            public class_1799 method_8116(class_9694 input, class_5455 registries) {
                // A new one-item stack on every call, so results handed out never share a stack.
                return new class_1799(result);
            }
        });
    }

    private static void assertStack(class_1792 item, int count, class_1799 stack) {
        assertTrue(stack.method_31574(item), "holds " + stack);
        assertEquals(count, stack.method_7947());
    }

    private class_1799 slot(int index) {
        return handler.method_7611(index).method_7677();
    }

    // ---- opening and keeping the menu ----

    @Test
    void rightClickOnServerWorldOpensBenchMenuTitledTechBench() {
        assertEquals(class_1269.field_21466, used);
        assertNotNull(handler);
        assertEquals(ModScreenHandlers.TECH_BENCH, handler.method_17358());
        assertEquals("Tech Bench", openedTitle.getString());
        assertTrue(handler.method_7597(player));
    }

    @Test
    void rightClickOnClientWorldOpensNothing() {
        class_638 clientWorld = new class_638();
        class_1657 clientPlayer = new class_1657(clientWorld);
        clientWorld.method_8501(pos, ModBlocks.TECH_BENCH.method_9564());

        assertEquals(class_1269.field_5812,
                clientWorld.method_8320(pos).method_55781(clientWorld, clientPlayer, new class_3965(pos)));
        assertNull(clientPlayer.field_7512);
    }

    @Test
    void menuStaysUsableOnlyWhileBenchIsInPlaceAndPlayerNear() {
        // With the bench at (0, 0, 1), the coordinates (9, 0, 0) put the player out of the check's
        // range and (0, 0, 0) back within it.
        player.method_5814(9, 0, 0);
        assertFalse(handler.method_7597(player));
        player.method_5814(0, 0, 0);
        assertTrue(handler.method_7597(player));

        // Replacing the bench's block state makes the check fail even with the player near. A
        // single server tick is then enough for the open handler to be dropped.
        world.method_8501(pos, class_2246.field_10124.method_9564());
        assertFalse(handler.method_7597(player));
        server.method_3748(() -> true);
        assertNull(player.field_7512);
    }

    @Test
    void closingReturnsGridToPlayer() {
        handler.method_7611(1).method_53512(new class_1799(ModItems.COPPER_WIRE, 3));
        handler.method_7611(5).method_53512(new class_1799(ModItems.SILICON_WAFER, 2));

        // Grid slot 1's stack lands in inventory index 0 and slot 5's in index 1, and no
        // class_1542 entity appears in the world.
        player.method_7346();

        assertStack(ModItems.COPPER_WIRE, 3, player.method_31548().method_5438(0));
        assertStack(ModItems.SILICON_WAFER, 2, player.method_31548().method_5438(1));
        assertTrue(world.getEntities().stream().noneMatch(entity -> entity instanceof class_1542));
    }

    // ---- crafting ----

    @Test
    void gridShowsFirstMatchingRecipeOfServerWorld() {
        player.method_31548().method_5447(9, new class_1799(ModItems.COPPER_WIRE, 3));
        // PICKUP on slot 10 (inventory index 9) lifts all three wires onto the cursor; PICKUP on
        // grid slot 5 then puts them all down.
        handler.method_7593(10, 0, PICKUP, player);
        handler.method_7593(5, 0, PICKUP, player);

        assertStack(ModItems.COPPER_WIRE, 3, slot(5));
        // Both recipes match here, and the circuit comes from the one added first.
        assertStack(ModItems.CIRCUIT, 1, slot(0));
    }

    @Test
    void outputEmptiesWhenNoRecipeMatches() {
        handler.method_7611(5).method_53512(new class_1799(ModItems.COPPER_WIRE));
        // The second stack replaces the wire, and the output follows that change to empty.
        handler.method_7611(5).method_53512(new class_1799(ModItems.SILICON_WAFER));

        assertTrue(slot(0).method_7960());
    }

    @Test
    void takingOutputGivesResultAndUsesOneFromEachGridStack() {
        handler.method_7611(1).method_53512(new class_1799(ModItems.COPPER_WIRE, 3));
        handler.method_7611(2).method_53512(new class_1799(ModItems.SILICON_WAFER, 2));

        // Taking the output puts one circuit on the cursor and removes one item from each
        // non-empty grid stack: 3 wires become 2 and 2 wafers become 1. The wire left still
        // matches, so the output shows a circuit again.
        handler.method_7593(0, 0, PICKUP, player);

        assertStack(ModItems.CIRCUIT, 1, handler.method_34255());
        assertStack(ModItems.COPPER_WIRE, 2, slot(1));
        assertStack(ModItems.SILICON_WAFER, 1, slot(2));
        assertStack(ModItems.CIRCUIT, 1, slot(0));
    }

    @Test
    void shiftClickOutputFillsHotbarFromEndWhileGridMatches() {
        handler.method_7611(1).method_53512(new class_1799(ModItems.COPPER_WIRE, 3));

        // Quick-moving the output keeps crafting while the grid matches. The 3 wires give 3
        // circuits, stacked in inventory index 8, after which grid and output are both empty.
        handler.method_7593(0, 0, QUICK_MOVE, player);

        assertStack(ModItems.CIRCUIT, 3, player.method_31548().method_5438(8));
        assertTrue(slot(1).method_7960());
        assertTrue(slot(0).method_7960());
    }

    @Test
    void shiftClickSendsHotbarItemsIntoGridAndGridItemsToInventory() {
        player.method_31548().method_5447(0, new class_1799(ModItems.SILICON_WAFER, 5));

        // Slot 37 is hotbar index 0, and quick move sends all five wafers to grid slot 1. From the
        // grid they go to slot 10 (inventory index 9), not back to the hotbar.
        handler.method_7593(37, 0, QUICK_MOVE, player);
        assertStack(ModItems.SILICON_WAFER, 5, slot(1));
        assertTrue(slot(37).method_7960());

        handler.method_7593(1, 0, QUICK_MOVE, player);
        assertStack(ModItems.SILICON_WAFER, 5, player.method_31548().method_5438(9));
        assertTrue(slot(1).method_7960());
    }

    // ---- client screen ----

    @Test
    void benchScreenPaintsPanelSlotFramesAndTitle() {
        // A client whose player stands in a client world, with a 427 by 240 window.
        class_310 client = new class_310(new class_1657(new class_638()), 427, 240);
        class_3929.method_17541(ModScreenHandlers.TECH_BENCH, client, 1, class_2561.method_43470("Tech Bench"));
        TechBenchScreen screen = assertInstanceOf(TechBenchScreen.class, client.currentScreen);
        BufferedImage img = new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB);
        screen.method_25394(new class_332(img), 0, 0, 0f);

        // The panel is centred: left = (427 - 176) / 2 = 125 after integer division, and top =
        // (240 - 166) / 2 = 37.
        int left = (427 - 176) / 2, top = (240 - 166) / 2;
        // These are TechBenchScreen's BORDER at the panel corner and its BG at a point clear of
        // every slot frame.
        assertEquals(0xFF555555, img.getRGB(left, top));
        assertEquals(0xFFC6C6C6, img.getRGB(left + 100, top + 60));
        // first grid slot at (30, 17), output slot at (124, 35): frames start one pixel up-left
        assertEquals(0xFF373737, img.getRGB(left + 29, top + 16));
        assertEquals(0xFF8B8B8B, img.getRGB(left + 38, top + 25));
        assertEquals(0xFF373737, img.getRGB(left + 123, top + 34));
        assertEquals(0xFF8B8B8B, img.getRGB(left + 132, top + 43));

        // Any pixel other than BG in the label area (x 8 to 59, y 6 to 15 from the panel corner)
        // counts as drawn text, showing the title from the parent's foreground reaches the image.
        int textPixels = 0;
        for (int x = left + 8; x < left + 60; x++)
            for (int y = top + 6; y < top + 16; y++)
                if (img.getRGB(x, y) != 0xFFC6C6C6) textPixels++;
        assertTrue(textPixels > 0);
    }
}
