// Stand-in for the game's client.render.RenderLayer (class_1921); not the real class.
package net.minecraft;

public record class_1921(class_2960 texture) {
}
