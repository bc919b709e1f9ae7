/*
 * Builds the whole panel from filled rectangles, so no background texture is needed. Every slot
 * frame sits at a position read from TechBenchScreenHandler's layout constants, so moving a slot
 * there moves its frame here.
 */
package com.ralsafen.it.material.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Client-only screen that draws the tech bench's 176x166 panel from flat rectangles, with a slot
 * frame under each slot of TechBenchScreenHandler. The title and inventory label are drawn by the
 * parent's foreground, the hovered slot's tooltip on top of it all.
 */
@Environment(EnvType.CLIENT)
public class TechBenchScreen extends class_465<TechBenchScreenHandler> {

    private static final int BG      = 0xFFC6C6C6;
    private static final int BORDER  = 0xFF555555;
    private static final int SHADOW  = 0xFF373737;
    private static final int HIGHLIGHT = 0xFFFFFFFF;
    private static final int SLOT_BG = 0xFF8B8B8B;

    public TechBenchScreen(TechBenchScreenHandler handler, class_1661 playerInventory, class_2561 title) {
        super(handler, playerInventory, title);
        this.field_2792 = 176;
        this.field_2779 = 166;
    }

    @Override
    protected void method_2389(class_332 ctx, float delta, int mouseX, int mouseY) {
        // gx and gy are the panel's top-left corner on screen; every rectangle below is offset
        // from it.
        int gx = field_2776, gy = field_2800;

        // The panel is filled first, then four 2px border strips are drawn over its edges; for
        // example, the right strip spans gx+174 to gx+176.
        ctx.method_25294(gx, gy, gx + field_2792, gy + field_2779, BG);
        ctx.method_25294(gx, gy, gx + field_2792, gy + 2, BORDER);
        ctx.method_25294(gx, gy, gx + 2, gy + field_2779, BORDER);
        ctx.method_25294(gx + field_2792 - 2, gy, gx + field_2792, gy + field_2779, BORDER);
        ctx.method_25294(gx, gy + field_2779 - 2, gx + field_2792, gy + field_2779, BORDER);

        // Slot positions are the 16px slot origins, so each 18x18 frame starts one pixel up-left.
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 3; col++)
                drawSlot(ctx, gx + TechBenchScreenHandler.GRID_X + col * TechBenchScreenHandler.GRID_STEP - 1,
                        gy + TechBenchScreenHandler.GRID_Y + row * TechBenchScreenHandler.GRID_STEP - 1);
        // The output slot gets the same 18x18 frame as the 3x3 grid slots.
        drawSlot(ctx, gx + TechBenchScreenHandler.OUTPUT_X - 1, gy + TechBenchScreenHandler.OUTPUT_Y - 1);

        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                drawSlot(ctx, gx + TechBenchScreenHandler.INV_X + col * TechBenchScreenHandler.GRID_STEP - 1,
                        gy + TechBenchScreenHandler.INV_Y + row * TechBenchScreenHandler.GRID_STEP - 1);
        // The hotbar row reuses the inventory's columns but has its own y, HOT_Y.
        for (int col = 0; col < 9; col++)
            drawSlot(ctx, gx + TechBenchScreenHandler.INV_X + col * TechBenchScreenHandler.GRID_STEP - 1,
                    gy + TechBenchScreenHandler.HOT_Y - 1);
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // The parent draws the background and the slot items, so the tooltip is drawn after it to
        // appear above them.
        super.method_25394(ctx, mouseX, mouseY, delta);
        method_2380(ctx, mouseX, mouseY);
    }

    /**
     * Given a slot origin X, the caller passes sx = X-1, so the 16x16 fill covers exactly X to
     * X+16 inside a one-pixel edge.
     */
    private void drawSlot(class_332 ctx, int sx, int sy) {
        ctx.method_25294(sx,      sy,      sx + 18, sy + 1,  SHADOW);
        ctx.method_25294(sx,      sy,      sx + 1,  sy + 18, SHADOW);
        // The light edges are drawn after the dark ones, so the top-right and bottom-left corner
        // pixels, which both touch, end up light.
        ctx.method_25294(sx,      sy + 17, sx + 18, sy + 18, HIGHLIGHT);
        ctx.method_25294(sx + 17, sy,      sx + 18, sy + 18, HIGHLIGHT);
        ctx.method_25294(sx + 1,  sy + 1,  sx + 17, sy + 17, SLOT_BG);
    }
}
