// Stand-in for the game's text.StringVisitable (class_5348); not the real class.
package net.minecraft;

public interface class_5348 {
    String getString();
}
