// Stand-in for the game's entity.data.DataTracker (class_2945); not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) {
        this.values = values;
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) {
        return new class_2940<>(handler);
    }

    public <T> T method_12789(class_2940<T> data) {
        return data.handler.cast(values.get(data));
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        // Only stores it; the game also marks changed values for syncing and notifies the entity.
        values.put(data, value);
    }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            values.put(data, value);
            return this;
        }

        public class_2945 build() {
            return new class_2945(values);
        }
    }
}
