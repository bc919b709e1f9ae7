// Stand-in for the game's block.BlockState (class_2680); not the real class.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2754<?>, Object> values;

    public class_2680(class_2248 block, Map<class_2754<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 getBlock() {
        return block;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public <T extends Enum<T> & class_3542> class_2680 method_11657(class_2754<T> property, T value) {
        Map<class_2754<?>, Object> changed = new LinkedHashMap<>(values);
        // An unknown property is just added; the game throws instead and reuses its cached state.
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public <T extends Enum<T> & class_3542> T get(class_2754<T> property) {
        return property.type().cast(values.get(property));
    }

    public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
        return block.method_55766(this, world, hit.getBlockPos(), player, hit);
    }
}
