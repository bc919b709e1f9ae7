// Stand-in for the game's item.tooltip.TooltipType (class_1836); not the real class.
package net.minecraft;

/** The mods only pass it along. */
public interface class_1836 {
}
