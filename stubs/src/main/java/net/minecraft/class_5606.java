// Stand-in for the game's client.model.ModelPartBuilder (class_5606); not the real class.
package net.minecraft;

/** The cuboids give a part its shape; nothing here draws them, so none are kept. */
public class class_5606 {
    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int u, int v) {
        return this;
    }

    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        return this;
    }
}
