/*
 * Draws the drone station container with filled rectangles instead of a texture. It paints a 176
 * by 166 bordered panel, two centre slots, five sensor slots on the left, five upgrade slots on
 * the right, and 27 inventory plus 9 hotbar slots below a separator. Screen state comes from the
 * DroneStationScreenHandler: isDroneWeaponInstalled darkens the lower centre slot, and
 * getMaxUpgradeSlots darkens every upgrade slot past that count. All positions are hard-coded
 * pixel offsets from the panel's top-left corner.
 */
package com.ralsafen.it.drone.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class DroneStationScreen extends class_465<DroneStationScreenHandler> {

    // ── colour constants ───────────────────────────────────────────────────
    private static final int BG         = 0xFFC6C6C6;
    private static final int BORDER     = 0xFF555555;
    private static final int SHADOW     = 0xFF373737;
    private static final int HIGHLIGHT  = 0xFFFFFFFF;
    /**
     * All colours are ARGB with full alpha. SLOT_BG fills the 16 px inside drawSlot's frame.
     */
    private static final int SLOT_BG    = 0xFF8B8B8B;
    private static final int SEP_DIM    = 0xFF999999;
    private static final int LABEL      = 0xFF404040;

    public DroneStationScreen(DroneStationScreenHandler handler,
                               class_1661 playerInventory, class_2561 title) {
        super(handler, playerInventory, title);
        // Panel size in pixels. The method_25426 override and every rectangle in method_2389 are
        // laid out from these.
        this.field_2792  = 176;
        this.field_2779 = 166;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Title centred at top
        field_25267 = (field_2792 - this.field_22793.method_27525(field_22785)) / 2;
        // The title sits 6 px from the top. For a 60 px wide title, the x above is (176 - 60) / 2
        // = 58.
        field_25268 = 6;
        // Player inventory label above player slots
        field_25269 = 8;
        // This puts the label row at 166 - 94 = 72, just above the separator at 76 and the first
        // inventory row at 83.
        field_25270 = field_2779 - 94;
    }

    @Override
    protected void method_2389(class_332 ctx, float delta, int mouseX, int mouseY) {
        // Panel origin, added to every rectangle drawn below.
        int gx = field_2776, gy = field_2800;

        // ── window frame ──────────────────────────────────────────────────
        ctx.method_25294(gx,          gy,           gx + field_2792,     gy + field_2779,      BG);
        // Four 2 px strips overdraw the edges of the BG fill. The right and bottom strips start 2
        // px inside the width and height.
        ctx.method_25294(gx,          gy,           gx + field_2792,     gy + 2,               BORDER);
        ctx.method_25294(gx,          gy,           gx + 2,              gy + field_2779,      BORDER);
        ctx.method_25294(gx + field_2792 - 2, gy, gx + field_2792,       gy + field_2779,      BORDER);
        ctx.method_25294(gx,          gy + field_2779 - 2, gx + field_2792, gy + field_2779,   BORDER);

        // ── separator above the player inventory ──────────────────────────
        ctx.method_25294(gx + 7,  gy + 76, gx + 169, gy + 77, BORDER);
        // The separator is a BORDER line at y 76 over a SEP_DIM line at 77, spanning x 7 to 169 to
        // match nine 18 px columns (7 + 9 × 18 = 169).
        ctx.method_25294(gx + 7,  gy + 77, gx + 169, gy + 78, SEP_DIM);

        // ── centre slots ──────────────────────────────────────────────────
        drawSlot(ctx, gx + 79, gy + 17);
        // The centre slots are stacked 18 px apart at x 79, which centres an 18 px slot: 79 + 9 =
        // 88 = 176 / 2.
        drawSlot(ctx, gx + 79, gy + 35);
        // Dark overlay on the lower centre slot while a drone weapon is installed
        if (field_2797.isDroneWeaponInstalled()) {
            // The overlay covers only the 16 px interior of the slot at (79,35), leaving its frame
            // visible. Alpha 0xAA lets the slot show through.
            ctx.method_25294(gx + 80, gy + 36, gx + 96, gy + 52, 0xAA000000);
        }

        // ── left column and bottom-left row ───────────────────────────────
        int[][] sensorXY = {{7,17},{7,35},{7,53},{25,53},{43,53}};
        // Three sensor slots run down x 7, and two more continue the bottom row at x 25 and 43.
        for (int[] p : sensorXY) drawSlot(ctx, gx + p[0], gy + p[1]);

        // ── Upgrade slots (right) ─────────────────────────────────────────
        int maxSlots = field_2797.getMaxUpgradeSlots();
        // Array order decides which slots lock first. With maxSlots 3, indices 3 and 4 at (133,53)
        // and (151,53) get the overlay.
        int[][] upgrades = {{151,17},{151,35},{115,53},{133,53},{151,53}};
        for (int i = 0; i < upgrades.length; i++) {
            int ux = upgrades[i][0], uy = upgrades[i][1];
            drawSlot(ctx, gx + ux, gy + uy);
            // A maxSlots of 0 darkens all five slots, and any value of 5 or more darkens none.
            if (i >= maxSlots) {
                // Greyed-out overlay for locked slots
                ctx.method_25294(gx + ux + 1, gy + uy + 1, gx + ux + 17, gy + uy + 17, 0xAA000000);
            }
        }

        // ── player inventory rows from y=83 ───────────────────────────────
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                drawSlot(ctx, gx + 7 + col * 18, gy + 83 + row * 18);
        // ── player hotbar at y=141 ────────────────────────────────────────
        for (int col = 0; col < 9; col++)
            drawSlot(ctx, gx + 7 + col * 18, gy + 141);
    }

    /**
     * Draws an 18 px frame: SHADOW on top and left, HIGHLIGHT on bottom and right, then the
     * interior fill. Where strips overlap at the top-right and bottom-left corners, the later
     * HIGHLIGHT wins.
     */
    private void drawSlot(class_332 ctx, int sx, int sy) {
        ctx.method_25294(sx,          sy,          sx + 18, sy + 1,  SHADOW);
        ctx.method_25294(sx,          sy,          sx + 1,  sy + 18, SHADOW);
        ctx.method_25294(sx,          sy + 17,     sx + 18, sy + 18, HIGHLIGHT);
        ctx.method_25294(sx + 17,     sy,          sx + 18, sy + 18, HIGHLIGHT);
        ctx.method_25294(sx + 1,      sy + 1,      sx + 17, sy + 17, SLOT_BG);
    }

    @Override
    protected void method_2388(class_332 ctx, int mouseX, int mouseY) {
        // These coordinates are relative to the panel, with no gx or gy added. The section labels
        // sit at y 8, over the sensor column at x 8 and the upgrade area from x 120.
        ctx.method_51439(field_22793, field_22785,        field_25267,          field_25268,          LABEL, false);
        ctx.method_51439(field_22793, class_2561.method_43470("Sensors"),
                8, 8, LABEL, false);
        ctx.method_51439(field_22793, class_2561.method_43470("Upgrades"),
                120, 8, LABEL, false);
        // Uses the label position computed in method_25426.
        ctx.method_51439(field_22793, field_29347, field_25269, field_25270, LABEL, false);
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // method_2380 runs after the superclass render so it draws on top of everything else.
        super.method_25394(ctx, mouseX, mouseY, delta);
        method_2380(ctx, mouseX, mouseY);
    }
}
