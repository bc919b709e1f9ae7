// Stand-in for the game's item.BlockItem (class_1747); not the real class.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_2248 getBlock() {
        return block;
    }

    /** Sets the block's placement state; a block that provides a block entity gets one. */
    public class_1269 method_7712(class_1750 ctx) {
        class_2680 state = block.method_9605(ctx);
        if (state == null) return class_1269.field_5811;
        class_1937 world = ctx.getWorld();
        world.method_8501(ctx.getBlockPos(), state);
        if (block instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(ctx.getBlockPos(), state);
            if (blockEntity != null) world.addBlockEntity(blockEntity);
        }
        if (!ctx.getPlayer().method_68878()) ctx.getStack().method_7934(1);
        return class_1269.field_5812;
    }
}
