// Stand-in for the game's server.network.ServerPlayerEntity (class_3222); not the real class.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) {
        super(world);
    }
}
