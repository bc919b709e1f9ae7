// Stand-in for the game's client.model.TexturedModelData (class_5607); not the real class.
package net.minecraft;

public class class_5607 {
    private final class_5609 data;

    private class_5607(class_5609 data) {
        this.data = data;
    }

    /** Nothing is textured here, so the texture size is not kept. */
    public static class_5607 method_32110(class_5609 data, int textureWidth, int textureHeight) {
        return new class_5607(data);
    }

    public class_630 createModel() {
        return data.method_32111().createPart();
    }
}
