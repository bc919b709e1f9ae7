// Stand-in for the game's screen.NamedScreenHandlerFactory (class_3908); not the real class.
package net.minecraft;

public interface class_3908 extends class_1270 {
    class_2561 method_5476();
}
