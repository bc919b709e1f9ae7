// Stand-in for the game's client.render.entity.model.EntityModelLayer (class_5601); not the real class.
package net.minecraft;

public record class_5601(class_2960 id, String name) {
}
