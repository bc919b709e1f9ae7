// Stand-in for the game's entity.player.PlayerEntity (class_1657); not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;
    public final List<class_2561> messages = new ArrayList<>();
    public boolean creative;
    private int nextSyncId;

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    @Override
    protected class_5132 defaultAttributes() {
        return method_26956().build();
    }

    public static class_5132.class_5133 method_26956() {
        return method_26827()
            .method_26868(class_5134.field_23719, 0.1)
            .method_26868(class_5134.field_23721, 1.0);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.field_6173 ? inventory.method_5438(inventory.field_7545) : super.method_6118(slot);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) inventory.method_5447(inventory.field_7545, stack);
        else super.method_5673(slot, stack);
    }

    public boolean method_68878() {
        return creative;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        // The item spawns at the player's feet with no throw motion or pickup delay, even for an
        // empty stack, where the game drops nothing.
        class_1542 item = new class_1542(method_73183(), method_23317(), method_23318(), method_23321(), stack);
        method_73183().method_8649(item);
        return item;
    }

    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        method_7346();
        // Sync ids only count up here; the game's server player wraps them to stay within 1 to
        // 100.
        class_1703 handler = factory.createMenu(++nextSyncId, inventory, this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        return OptionalInt.of(handler.syncId);
    }

    public void method_7346() {
        if (field_7512 != null) field_7512.method_7595(this);
        field_7512 = null;
    }

    /** The entity's own interaction first; only when it does not accept, the held item's. */
    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        class_1269 result = entity.method_5688(this, hand);
        if (result.isAccepted()) return result;
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && entity instanceof class_1309 living) {
            return stack.method_7909().method_7847(stack, this, living, hand);
        }
        return class_1269.field_5811;
    }

    /** Deals the player's attack damage, then the held item's post-hit. */
    public void method_7324(class_1297 target) {
        if (!(target instanceof class_1309 living) || !(method_73183() instanceof class_3218 world)) return;
        // Only the attack damage attribute is dealt; the game also scales it by the attack
        // cooldown and adds critical hits, enchantment bonuses and knockback.
        float damage = (float) method_45325(class_5134.field_23721);
        if (living.method_64397(world, world.method_48963().method_48812(this), damage)) {
            class_1799 stack = method_6118(class_1304.field_6173);
            if (!stack.method_7960()) stack.method_7909().method_7873(stack, living, this);
        }
    }

    /** A menu the player may no longer use is closed. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (field_7512 != null && !field_7512.method_7597(this)) method_7346();
    }
}
