// Stand-in for the game's client.gui.DrawContext (class_332): paints into a BufferedImage; not the real class.
package net.minecraft;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
    private final Graphics2D graphics;

    public class_332(BufferedImage image) {
        this.graphics = image.createGraphics();
        this.graphics.setComposite(AlphaComposite.SrcOver);
    }

    void translate(int dx, int dy) {
        graphics.translate(dx, dy);
    }

    /** A filled rectangle, alpha blended over what is there. */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        // The game draws text with its own glyph font; this stub uses an AWT font, so pixels and
        // widths differ from the game's.
        graphics.setFont(textRenderer.font);
        if (shadow) {
            graphics.setColor(new Color((color & 0xFCFCFC) >> 2 | color & 0xFF000000, true));
            graphics.drawString(text.getString(), x + 1, y + 1 + textRenderer.ascent());
        }
        graphics.setColor(new Color(color, true));
        graphics.drawString(text.getString(), x, y + textRenderer.ascent());
    }
}
