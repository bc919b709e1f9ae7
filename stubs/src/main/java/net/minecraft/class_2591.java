// Stand-in for the game's block.entity.BlockEntityType (class_2591); not the real class.
package net.minecraft;

import java.util.Set;

public final class class_2591<T extends class_2586> {
    private final Set<class_2248> blocks;

    public class_2591(Set<class_2248> blocks) {
        this.blocks = blocks;
    }

    public boolean supports(class_2680 state) {
        return blocks.contains(state.getBlock());
    }
}
