// Stand-in for the game's entity.attribute.DefaultAttributeContainer (class_5132); not the real class.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_6880<class_1320>, Double> bases;

    private class_5132(Map<class_6880<class_1320>, Double> bases) {
        // Only base values are kept, not attribute instances as in the game.
        this.bases = Map.copyOf(bases);
    }

    public Map<class_6880<class_1320>, Double> bases() {
        return bases;
    }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> bases = new LinkedHashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double base) {
            bases.put(attribute, base);
            return this;
        }

        public class_5132 build() {
            return new class_5132(bases);
        }
    }
}
