// Stand-in for the game's block.entity.BlockEntity (class_2586); not the real class.
package net.minecraft;

public abstract class class_2586 {
    private final class_2338 pos;
    private final class_2680 state;
    class_1937 world;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.pos = pos;
        this.state = state;
    }

    public class_2338 getPos() {
        return pos;
    }

    public class_2680 getCachedState() {
        return state;
    }

    public class_1937 getWorld() {
        return world;
    }

    /** The game saves the chunk later; the stand-in keeps block entities in memory. */
    public void method_5431() {
    }

    protected abstract void method_11007(class_11372 view);

    protected abstract void method_11014(class_11368 view);

    public class_11372 save() {
        class_11372 view = new class_11372();
        method_11007(view);
        return view;
    }

    public void load(class_11368 view) {
        method_11014(view);
    }
}
