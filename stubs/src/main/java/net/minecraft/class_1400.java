// Stand-in for the game's entity.ai.goal.ActiveTargetGoal (class_1400); not the real class.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

/** Targets the nearest living entity of its class within the mob's follow range. */
public class class_1400<T extends class_1309> extends class_1352 {
    private final class_1308 mob;
    private final Class<T> targetClass;
    private class_1309 found;

    /**
     * checkVisibility is ignored here; the game's goal checks sight when it is true and, with this
     * constructor, searches on about one call in ten.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this.mob = mob;
        this.targetClass = targetClass;
        method_6265(EnumSet.of(class_4134.field_18408));
    }

    private boolean inRange(class_1309 e) {
        double range = mob.method_45325(class_5134.field_23717);
        return e != mob && e.method_5805() && mob.method_5858(e) <= range * range;
    }

    @Override
    public boolean method_6264() {
        found = mob.method_73183().getEntities().stream()
            .filter(targetClass::isInstance).map(targetClass::cast).filter(this::inRange)
            .min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
        return found != null;
    }

    @Override
    public void method_6269() {
        mob.method_5980(found);
    }

    @Override
    public boolean method_6266() {
        return mob.method_5968() != null && inRange(mob.method_5968());
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
    }
}
