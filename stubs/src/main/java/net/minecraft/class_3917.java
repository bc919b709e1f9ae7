// Stand-in for the game's screen.ScreenHandlerType (class_3917); not the real class.
package net.minecraft;

public final class class_3917<T extends class_1703> {
    private final class_3918<T> factory;

    /**
     * Ignores features, which the game's type keeps.
     */
    public class_3917(class_3918<T> factory, class_7701 features) {
        this.factory = factory;
    }

    public T create(int syncId, class_1661 playerInventory) {
        return factory.create(syncId, playerInventory);
    }

    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
