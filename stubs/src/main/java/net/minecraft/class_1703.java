// Stand-in for the game's screen.ScreenHandler (class_1703); not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    private final class_3917<?> type;
    public final int syncId;
    private class_1799 cursor = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    public class_3917<?> method_17358() {
        return type;
    }

    protected static void method_17359(class_1263 inventory, int expected) {
        if (inventory.method_5439() < expected) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expected);
        }
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public class_1799 method_34255() {
        return cursor;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    /** The game sends the changed slots to the client here; the stand-in has no client link. */
    public void method_7609(class_1263 inventory) {
    }

    public boolean method_7613(class_1799 stack, class_1735 slot) {
        return true;
    }

    /** Gives back what the cursor still holds. */
    public void method_7595(class_1657 player) {
        if (!cursor.method_7960() && !player.method_31548().method_7394(cursor)) player.method_7328(cursor, false);
        cursor = class_1799.field_8037;
    }

    /** Merges into stacks of the same item and components, then splits into the first empty slot that accepts. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean inserted = false;
        if (stack.getMaxCount() > 1) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 s = slot.method_7677();
                if (s.method_7960() || !class_1799.sameItemAndComponents(s, stack)) continue;
                int moved = Math.min(stack.method_7947(), slot.getMaxItemCount(s) - s.method_7947());
                if (moved > 0) {
                    s.increment(moved);
                    stack.method_7934(moved);
                    slot.method_7668();
                    inserted = true;
                }
            }
        }
        for (int n = 0; n < end - start && !stack.method_7960(); n++) {
            class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
            if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
                slot.method_53512(stack.method_7971(slot.getMaxItemCount(stack)));
                inserted = true;
                break;
            }
        }
        return inserted;
    }

    /** PICKUP takes a slot's stack onto the empty cursor, or puts the cursor's stack down; QUICK_MOVE shift-clicks. */
    public void method_7593(int index, int button, class_1713 action, class_1657 player) {
        // The button is ignored: a right click takes or places the whole stack here, where the
        // game splits half or places one, and a cursor stack unlike the slot's is left in place
        // rather than swapped.
        class_1735 slot = field_7761.get(index);
        if (action == class_1713.field_7794) {
            class_1799 moved = method_7601(player, index);
            while (!moved.method_7960() && slot.method_7677().method_31574(moved.method_7909())) {
                moved = method_7601(player, index);
            }
            return;
        }
        class_1799 inSlot = slot.method_7677();
        if (cursor.method_7960()) {
            if (!inSlot.method_7960()) {
                // The stack is taken with no check that the player may take it from this slot,
                // which the game makes first.
                cursor = slot.method_7671(inSlot.method_7947());
                slot.method_7667(player, cursor);
            }
        } else if (slot.method_7680(cursor)) {
            if (inSlot.method_7960()) {
                slot.method_53512(cursor.method_7971(slot.getMaxItemCount(cursor)));
            } else if (class_1799.sameItemAndComponents(inSlot, cursor)) {
                int moved = Math.min(cursor.method_7947(), slot.getMaxItemCount(inSlot) - inSlot.method_7947());
                inSlot.increment(Math.max(0, moved));
                cursor.method_7934(Math.max(0, moved));
                slot.method_7668();
            }
        }
        if (cursor.method_7960()) cursor = class_1799.field_8037;
    }
}
