// Stand-in for the game's client.model.ModelPart (class_630); not the real class.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/** A part keeps its cuboids, its pivot and rotation, and its named children. */
public class class_630 {
    public final List<class_5606.Cuboid> cuboids;
    private final Map<String, class_630> children;
    public float pivotX;
    public float pivotY;
    public float pivotZ;
    public float pitch;
    public float field_3675;
    public float roll;

    class_630(List<class_5606.Cuboid> cuboids, Map<String, class_630> children, class_5603 transform) {
        this.cuboids = cuboids;
        this.children = children;
        this.pivotX = transform.pivotX();
        this.pivotY = transform.pivotY();
        this.pivotZ = transform.pivotZ();
        this.pitch = transform.pitch();
        this.field_3675 = transform.yaw();
        this.roll = transform.roll();
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }
}
