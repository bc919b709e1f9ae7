// Stand-in for the game's state.StateManager (class_2689); not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class class_2689<O, S> {
    private final S defaultState;

    private class_2689(S defaultState) {
        this.defaultState = defaultState;
    }

    public S method_11664() {
        return defaultState;
    }

    public static class class_2690<O, S> {
        private final List<class_2754<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
        }

        public class_2690<O, S> method_11667(class_2754<?>... added) {
            // Duplicates are not checked; the game's builder throws for a repeated property name.
            properties.addAll(List.of(added));
            return this;
        }

        /** Each property starts at its first value. */
        public class_2689<O, S> build(Function<Map<class_2754<?>, Object>, S> factory) {
            Map<class_2754<?>, Object> values = new LinkedHashMap<>();
            for (class_2754<?> p : properties) values.put(p, p.type().getEnumConstants()[0]);
            return new class_2689<>(factory.apply(values));
        }
    }
}
