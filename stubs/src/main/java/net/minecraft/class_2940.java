// Stand-in for the game's entity.data.TrackedData (class_2940); not the real class.
package net.minecraft;

public final class class_2940<T> {
    final class_2941<T> handler;

    class_2940(class_2941<T> handler) {
        this.handler = handler;
    }
}
