// Stand-in for the game's client.render.entity.model.EntityModel (class_583); not the real class.
package net.minecraft;

import java.util.function.Function;

public abstract class class_583<S> {
    private final class_630 root;
    private final Function<class_2960, class_1921> layerFactory;

    protected class_583(class_630 root, Function<class_2960, class_1921> layerFactory) {
        this.root = root;
        this.layerFactory = layerFactory;
    }

    public class_630 getRootPart() {
        return root;
    }

    public class_1921 getLayer(class_2960 texture) {
        return layerFactory.apply(texture);
    }

    public abstract void method_2819(S state);
}
