// Stand-in for the game's inventory.Inventories (class_1262); not the real class.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && amount > 0 && !stacks.get(slot).method_7960()
            ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    /** Writes the non-empty stacks with their slot numbers. */
    public static void method_5426(class_11372 view, class_2371<class_1799> stacks) {
        // Puts stack copies in the view's map by slot, where the game writes serialized item data.
        Map<Integer, class_1799> items = new TreeMap<>();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).method_7960()) items.put(i, stacks.get(i).method_7972());
        }
        view.data.put("Items", items);
    }

    @SuppressWarnings("unchecked")
    public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
        if (!(view.data.get("Items") instanceof Map<?, ?> items)) return;
        ((Map<Integer, class_1799>) items).forEach((slot, stack) -> {
            if (slot < stacks.size()) stacks.set(slot, stack.method_7972());
        });
    }
}
