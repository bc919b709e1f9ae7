// Stand-in for the game's entity.data.TrackedDataHandler (class_2941); not the real class.
package net.minecraft;

/** Names the value type of a tracked value; the game also syncs it with this. */
public final class class_2941<T> {
    private final Class<T> type;

    public class_2941(Class<T> type) {
        this.type = type;
    }

    public T cast(Object value) {
        return type.cast(value);
    }
}
