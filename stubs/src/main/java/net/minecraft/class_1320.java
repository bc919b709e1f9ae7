// Stand-in for the game's entity.attribute.EntityAttribute (class_1320); not the real class.
package net.minecraft;

public record class_1320(String name) {
}
