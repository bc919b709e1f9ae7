// Stand-in for the game's client.render.entity.LivingEntityRenderer (class_922); not the real class.
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>> extends class_897<T, S> {
    protected final M model;

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    public M getModel() {
        return model;
    }

    public abstract class_2960 method_3885(S state);

    /** Poses the model from the state, then draws it with the state's texture. */
    @Override
    public class_1921 method_3936(S state) {
        model.method_2819(state);
        return model.getLayer(method_3885(state));
    }
}
