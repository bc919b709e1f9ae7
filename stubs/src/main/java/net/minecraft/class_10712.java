// Stand-in for the game's component.type.TooltipDisplayComponent (class_10712); not the real class.
package net.minecraft;

/** The mods only pass it along. */
public interface class_10712 {
}
