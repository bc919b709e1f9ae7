// Stand-in for the game's nbt.NbtList (class_2499); not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.Optional;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public Optional<String> method_10608(int index) {
        return index >= 0 && index < size() && get(index) instanceof class_2519 s ? Optional.of(s.value()) : Optional.empty();
    }

    public boolean method_68586(int index, class_2520 element) {
        add(index, element);
        return true;
    }

    @Override
    public class_2499 copy() {
        class_2499 copy = new class_2499();
        forEach(e -> copy.add(e.copy()));
        return copy;
    }
}
