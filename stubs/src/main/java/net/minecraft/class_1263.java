// Stand-in for the game's inventory.Inventory (class_1263); not the real class.
package net.minecraft;

public interface class_1263 extends class_3829 {
    int method_5439();

    boolean method_5442();

    class_1799 method_5438(int slot);

    class_1799 method_5434(int slot, int amount);

    class_1799 method_5441(int slot);

    void method_5447(int slot, class_1799 stack);

    void method_5431();

    boolean method_5443(class_1657 player);

    /** Inventories that track viewers react here; plain ones do nothing. */
    default void method_5435(class_1657 player) {
    }

    /** Usable while the block entity is still in its world and the player within 8 blocks. */
    static boolean method_49105(class_2586 blockEntity, class_1657 player) {
        class_1937 world = blockEntity.getWorld();
        class_2338 pos = blockEntity.getPos();
        return world != null && world.method_8321(pos) == blockEntity
            && player.method_5649(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5) <= 64.0;
    }
}
