// Stand-in for the game's entity.LivingEntity (class_1309); not the real class.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private static final class_2940<Float> HEALTH = class_2945.method_12791(class_1309.class, class_2943.field_13320);

    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        defaultAttributes().bases().forEach((attribute, base) -> attributes.put(attribute, new class_1324(base)));
        method_6033(method_6063());
    }

    /** The type's defaults as registered through Fabric API. */
    protected class_5132 defaultAttributes() {
        class_5132 defaults = FabricDefaultAttributeRegistry.get(getType());
        // A type with no registered defaults falls back to the living set here; the game has no
        // such fallback.
        return defaults != null ? defaults : method_26827().build();
    }

    public static class_5132.class_5133 method_26827() {
        // Five attributes only; the game's living defaults hold many more.
        return new class_5132.class_5133()
            .method_26868(class_5134.field_23716, 20.0)
            .method_26868(class_5134.field_23719, 0.7)
            .method_26868(class_5134.field_47760, 1.0)
            .method_26868(class_5134.field_47761, 0.6)
            .method_26868(class_5134.field_51578, 0.0);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(HEALTH, 1.0F);
    }

    /** Saves the attributes' base values and the health, which loading restores in that order. */
    @Override
    public void method_5652(class_11372 view) {
        super.method_5652(view);
        Map<class_6880<class_1320>, Double> bases = new HashMap<>();
        attributes.forEach((attribute, instance) -> bases.put(attribute, instance.base));
        view.data.put("Attributes", bases);
        view.data.put("Health", method_6032());
    }

    @Override
    public void method_5749(class_11368 view) {
        super.method_5749(view);
        if (view.data.get("Attributes") instanceof Map<?, ?> bases)
            bases.forEach((attribute, base) -> attributes.get(attribute).method_6192((Double) base));
        if (view.data.get("Health") instanceof Float health) method_6033(health);
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    public double method_45325(class_6880<class_1320> attribute) {
        return attributes.get(attribute).method_6194();
    }

    public float method_6032() {
        return field_6011.method_12789(HEALTH);
    }

    public void method_6033(float health) {
        field_6011.method_12778(HEALTH, Math.max(0.0F, Math.min(health, method_6063())));
    }

    public float method_6063() {
        return (float) method_45325(class_5134.field_23716);
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && method_6032() > 0.0F;
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!method_5805()) return false;
        // The raw amount is taken off; the game also applies armor, resistance and invulnerability
        // time.
        method_6033(method_6032() - amount);
        return true;
    }

    public boolean method_6092(class_1293 effect) {
        // A new instance replaces one of the same effect; the game merges them, keeping the
        // stronger or longer.
        effects.put(effect.effect(), effect);
        return true;
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }
}
