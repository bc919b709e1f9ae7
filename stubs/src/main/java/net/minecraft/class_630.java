// Stand-in for the game's client.model.ModelPart (class_630); not the real class.
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;

/** A part keeps its pivot and yaw, and its named children. */
public class class_630 {
    private final Map<String, class_630> children;
    public float pivotX;
    public float pivotY;
    public float pivotZ;
    public float field_3675;

    class_630(Map<String, class_630> children, class_5603 transform) {
        this.children = children;
        this.pivotX = transform.pivotX();
        this.pivotY = transform.pivotY();
        this.pivotZ = transform.pivotZ();
        this.field_3675 = transform.yaw();
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }
}
