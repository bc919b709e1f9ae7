// Stand-in for the game's client.MinecraftClient (class_310): a window of a given size; not the real class.
package net.minecraft;

public class class_310 {
    public final class_1657 player;
    public final class_327 textRenderer = new class_327();
    public final int width;
    public final int height;
    public class_437 currentScreen;

    public class_310(class_1657 player, int width, int height) {
        this.player = player;
        this.width = width;
        this.height = height;
    }

    public void setScreen(class_437 screen) {
        this.currentScreen = screen;
        screen.method_25423(this, width, height);
    }
}
