// Stand-in for the game's client.model.ModelData (class_5609); not the real class.
package net.minecraft;

public class class_5609 {
    private final class_5610 root = new class_5610(class_5603.field_27701);

    public class_5610 method_32111() {
        return root;
    }
}
