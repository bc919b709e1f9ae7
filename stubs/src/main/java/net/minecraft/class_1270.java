// Stand-in for the game's screen.ScreenHandlerFactory (class_1270); not the real class.
package net.minecraft;

public interface class_1270 {
    class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
}
