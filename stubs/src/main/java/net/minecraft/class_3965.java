// Stand-in for the game's util.hit.BlockHitResult (class_3965); not the real class.
package net.minecraft;

public class class_3965 {
    private final class_2338 pos;

    public class_3965(class_2338 pos) {
        this.pos = pos;
    }

    public class_2338 getBlockPos() {
        return pos;
    }
}
