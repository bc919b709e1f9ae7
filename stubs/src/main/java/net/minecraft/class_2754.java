// Stand-in for the game's state.property.EnumProperty (class_2754); not the real class.
package net.minecraft;

public record class_2754<T extends Enum<T> & class_3542>(String name, Class<T> type) {
}
