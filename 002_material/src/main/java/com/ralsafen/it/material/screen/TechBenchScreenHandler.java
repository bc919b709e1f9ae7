/*
 * Drives a 3×3 crafting bench menu: the constructor lays out one result slot, nine grid slots and
 * the player's 36 inventory slots in that order, and the index constants below depend on that
 * order. Whenever the grid changes, the server looks up a matching recipe through a small cache
 * and writes the crafted stack into the result slot. Closing the menu hands the grid contents back
 * to the player, and the menu stays usable only while the bench block remains and the player is
 * near it. Shift-clicks move stacks between the grid or result and the player inventory.
 */
package com.ralsafen.it.material.screen;

import com.ralsafen.it.material.init.ModBlocks;
import com.ralsafen.it.material.init.ModScreenHandlers;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3914;
import net.minecraft.class_3955;
import net.minecraft.class_5421;
import net.minecraft.class_8786;
import net.minecraft.class_8884;
import net.minecraft.class_9694;
import net.minecraft.class_9884;

public class TechBenchScreenHandler extends class_9884 {

    /*
     * Slot layout (screen pixels, slot origin = top-left of the 16px slot area):
     *
     *  Output  (124, 35)
     *  Grid row 0: y=17  cols x=30,48,66
     *  Grid row 1: y=35
     *  Grid row 2: y=53
     *  Inventory rows:  y=84, y=102 and y=120
     *  Hotbar:          y=142
     */

    // Slot index ranges (0-indexed into the shared slots list)
    static final int RESULT_SLOT   = 0;
    static final int INPUT_START   = 1;
    /**
     * The grid slots are 1 to 9; the result slot at index 0 comes first.
     */
    static final int INPUT_END     = 10;   // exclusive  → grid = slots 1-9
    static final int INV_START     = 10;
    /**
     * Exclusive end of the player slots: 1 result + 9 grid + 27 inventory + 9 hotbar = 46.
     */
    static final int HOT_END       = 46;

    // Grid slot screen positions (top-left corner of each 16px slot)
    static final int GRID_X  = 30;
    static final int GRID_Y  = 17;
    static final int GRID_STEP = 18;

    // Output slot screen position
    static final int OUTPUT_X = 124;
    static final int OUTPUT_Y = 35;

    // Player inventory
    static final int INV_X   = 8;
    static final int INV_Y   = 84;
    static final int HOT_Y   = 142;

    /**
     * Recipe lookup cache for grid contents; the 9 is passed to its constructor.
     */
    private final class_8884 recipeCache = new class_8884(9);
    private final class_3914 context;
    private final class_1657 player;

    // ---- constructors -------------------------------------------------------

    public TechBenchScreenHandler(int syncId, class_1661 playerInventory) {
        // The empty context has no world or position, so the recipe update and the grid return on
        // close do nothing, and the reach check falls back to true.
        this(syncId, playerInventory, class_3914.field_17304);
    }

    public TechBenchScreenHandler(int syncId, class_1661 playerInventory,
                                  class_3914 context) {
        super(ModScreenHandlers.TECH_BENCH, syncId, 3, 3);
        this.player = playerInventory.field_7546;
        this.context = context;

        // ---- output slot --------------------------------------------------
        this.method_61625(this.player, OUTPUT_X, OUTPUT_Y);

        // ---- 3×3 grid -----------------------------------------------------
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Grid inventory index is col + row * 3; for example, row 1, col 2 gives index 5
                // at x = 30 + 36 = 66, y = 17 + 18 = 35.
                this.method_7621(new class_1735(this.field_52559,
                        col + row * 3,
                        GRID_X + col * GRID_STEP,
                        GRID_Y + row * GRID_STEP));
            }
        }

        // ---- player inventory ---------------------------------------------
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // The offset of 9 skips the hotbar indices 0 to 8, so row 2, col 8 maps to
                // inventory index 35, drawn at x = 152, y = 120.
                this.method_7621(new class_1735(playerInventory,
                        col + row * 9 + 9,
                        INV_X + col * GRID_STEP,
                        INV_Y + row * GRID_STEP));
            }
        }

        // ---- hotbar -------------------------------------------------------
        for (int col = 0; col < 9; col++) {
            this.method_7621(new class_1735(playerInventory,
                    col,
                    INV_X + col * GRID_STEP,
                    HOT_Y));
        }
    }

    // ---- crafting recipe logic ---------------------------------------------

    @Override
    public void method_7609(class_1263 inventory) {
        super.method_7609(inventory);
        this.context.method_17393((world, pos) -> {
            // Only a server world reaches the lookup, so the client never computes a result
            // itself.
            if (world instanceof class_3218 serverWorld) {
                class_9694 craftingRecipeInput = this.field_52559.method_59961();
                Optional<class_8786<class_3955>> recipe =
                        this.recipeCache.method_54470(serverWorld, craftingRecipeInput);
                // Stores the matched recipe, or clears it with null when nothing matches.
                this.field_52560.method_7662(recipe.orElse(null));
                // An empty grid or a grid with no recipe leaves the result slot holding the empty
                // stack.
                this.field_52560.method_5447(
                        RESULT_SLOT,
                        recipe.map(recipeEntry ->
                                recipeEntry.comp_1933()
                                        .method_8116(craftingRecipeInput,
                                               serverWorld.method_30349()))
                               .orElse(class_1799.field_8037));
                // Marks the result slot dirty after it is written.
                this.method_7611(RESULT_SLOT).method_7668();
            }
        });
    }

    // ---- slot accessors -----------------------------------------------------

    @Override
    public class_1735 method_61627() {
        return this.field_7761.get(RESULT_SLOT);
    }

    @Override
    public List<class_1735> method_61628() {
        // A view over slots 1 to 9, which stays correct only while the grid slots are added right
        // after the result slot.
        return this.field_7761.subList(INPUT_START, INPUT_END);
    }

    @Override
    protected class_1657 method_61631() {
        return this.player;
    }

    @Override
    public class_5421 method_30264() {
        return class_5421.field_25763;
    }

    // ---- standard ScreenHandler boilerplate --------------------------------

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Grid contents go back to the player's inventory on close, and only what it cannot take
        // is dropped at the player; with the empty context nothing is returned.
        this.context.method_17393((world, pos) -> {
            for (int i = 0; i < this.field_52559.method_5439(); i++) {
                class_1799 stack = this.field_52559.method_5441(i);
                // A stack is dropped when the inventory cannot take all of it.
                if (!player.method_31548().method_7394(stack)) player.method_7328(stack, false);
            }
        });
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // The squared distance to the block centre must be under 64, that is, within 8 blocks: 6
        // blocks gives 36 and passes, 9 gives 81 and fails.
        return this.context.method_17396(
                (world, pos) -> world.method_8320(pos).method_27852(ModBlocks.TECH_BENCH)
                        && player.method_5649(
                                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) < 64.0,
                true);
    }

    @Override
    public boolean method_7613(class_1799 stack, class_1735 slot) {
        // Keeps stack-gathering clicks from pulling items out of the result inventory.
        return slot.field_7871 != this.field_52560
                && super.method_7613(stack, slot);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = this.field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;

        class_1799 current = slot.method_7677();
        class_1799 original = current.method_7972();

        if (index == RESULT_SLOT) {
            // The true flag fills the player slots starting from the end, so crafted items go to
            // the hotbar first.
            if (!this.method_7616(current, INV_START, HOT_END, true)) return class_1799.field_8037;
            // Lets the result slot react to how many items were moved, by comparing them with the
            // original copy.
            slot.method_7670(current, original);
        } else if (index < INV_START) {
            if (!this.method_7616(current, INV_START, HOT_END, false)) return class_1799.field_8037;
        } else {
            // Any player-inventory or hotbar slot sends its stack into the grid.
            if (!this.method_7616(current, INPUT_START, INPUT_END, false)) return class_1799.field_8037;
        }

        if (current.method_7960()) {
            // A fully moved stack empties the slot without firing slot callbacks.
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        // An unchanged count means nothing moved; returning empty stops the repeated shift-click
        // transfer.
        if (current.method_7947() == original.method_7947()) return class_1799.field_8037;

        // For the result slot, this take step is where the crafting ingredients get consumed.
        slot.method_7667(player, current);
        return original;
    }
}
