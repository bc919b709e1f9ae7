// Stand-in for the game's client.gui.screen.ingame.HandledScreen (class_465); not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected final T field_2797;
    protected final class_2561 field_29347;
    protected int field_25267;
    protected int field_25268;
    protected int field_25269;
    protected int field_25270;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.field_29347 = class_2561.method_43471("container.inventory");
        this.field_25267 = 8;
        this.field_25268 = 6;
        this.field_25269 = 8;
        this.field_25270 = this.field_2779 - 94;
    }

    public T getScreenHandler() {
        return field_2797;
    }

    /** Centres the panel. */
    @Override
    protected void method_25426() {
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - field_2779) / 2;
    }

    /** Background, then foreground shifted to the panel's corner; a screen draws the hovered slot's tooltip itself. */
    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Unlike the game's screen, no slots, slot highlights or held items are drawn between the
        // two layers.
        method_2389(ctx, delta, mouseX, mouseY);
        ctx.translate(field_2776, field_2800);
        method_2388(ctx, mouseX, mouseY);
        ctx.translate(-field_2776, -field_2800);
    }

    protected abstract void method_2389(class_332 ctx, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 ctx, int mouseX, int mouseY) {
        ctx.method_51439(field_22793, field_22785, field_25267, field_25268, 0xFF404040, false);
        ctx.method_51439(field_22793, field_29347, field_25269, field_25270, 0xFF404040, false);
    }

    protected void method_2380(class_332 ctx, int mouseX, int mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            int sx = field_2776 + slot.x, sy = field_2800 + slot.y;
            if (!slot.method_7681() || mouseX < sx || mouseX >= sx + 16 || mouseY < sy || mouseY >= sy + 16) continue;
            class_1799 stack = slot.method_7677();
            List<class_2561> lines = new ArrayList<>();
            // Lists only the item's own appended lines, without the stack's name, and draws them
            // as plain text, not as the game's boxed tooltip.
            stack.method_7909().method_67187(stack, null, null, lines::add, null);
            for (int i = 0; i < lines.size(); i++) {
                ctx.method_51439(field_22793, lines.get(i), mouseX + 12, mouseY - 12 + i * 10, 0xFFFFFFFF, true);
            }
        }
    }
}
