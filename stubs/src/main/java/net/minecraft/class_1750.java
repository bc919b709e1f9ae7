// Stand-in for the game's item.ItemPlacementContext (class_1750); not the real class.
package net.minecraft;

public class class_1750 {
    private final class_1657 player;
    private final class_1268 hand;
    private final class_2338 pos;

    public class_1750(class_1657 player, class_1268 hand, class_2338 pos) {
        this.player = player;
        this.hand = hand;
        this.pos = pos;
    }

    public class_1657 getPlayer() {
        return player;
    }

    public class_1937 getWorld() {
        return player.method_73183();
    }

    public class_1799 getStack() {
        return player.method_5998(hand);
    }

    /**
     * Returned as given; the game steps off the clicked face unless that block is replaceable.
     */
    public class_2338 getBlockPos() {
        return pos;
    }

    public class_2350 method_8042() {
        return class_2350.fromYaw(player.method_36454());
    }
}
