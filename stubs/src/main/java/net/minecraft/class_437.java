// Stand-in for the game's client.gui.screen.Screen (class_437); not the real class.
package net.minecraft;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_327 field_22793;
    public int width;
    public int height;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public void method_25423(class_310 client, int width, int height) {
        this.field_22793 = client.textRenderer;
        this.width = width;
        this.height = height;
        method_25426();
    }

    /** Screens without widgets lay out nothing. */
    protected void method_25426() {
    }

    public abstract void method_25394(class_332 ctx, int mouseX, int mouseY, float delta);
}
