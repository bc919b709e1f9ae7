// Stand-in for the game's client.render.entity.EntityRenderer (class_897); not the real class.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected class_897(class_5617.class_5618 context) {
    }

    public abstract S method_55269();

    public void method_62355(T entity, S state, float tickDelta) {
        state.field_53328 = entity.age + tickDelta;
    }

    /** Draws the state; returns the render layer it drew with. */
    public abstract class_1921 method_3936(S state);

    /** Makes the state, fills it from the entity and draws it. */
    public class_1921 render(T entity, float tickDelta) {
        S state = method_55269();
        method_62355(entity, state, tickDelta);
        return method_3936(state);
    }
}
