// Stand-in for the game's client.font.TextRenderer (class_327): measures with an AWT font; not the real class.
package net.minecraft;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

public class class_327 {
    final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 8);
    private final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);

    public int method_27525(class_5348 text) {
        return metrics.stringWidth(text.getString());
    }

    int ascent() {
        return metrics.getAscent();
    }
}
