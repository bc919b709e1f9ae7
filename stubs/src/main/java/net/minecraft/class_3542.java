// Stand-in for the game's util.StringIdentifiable (class_3542); not the real class.
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
