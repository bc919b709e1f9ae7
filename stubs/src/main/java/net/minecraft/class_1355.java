// Stand-in for the game's entity.ai.goal.GoalSelector (class_1355); not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1355 {
    private record Entry(int priority, class_1352 goal) {
        boolean sharesControl(Entry other) {
            return !Collections.disjoint(goal.getControls(), other.goal.getControls());
        }
    }

    private final List<Entry> goals = new ArrayList<>();
    private final List<Entry> running = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
    }

    public List<class_1352> getRunningGoals() {
        return running.stream().map(Entry::goal).toList();
    }

    /**
     * Stops goals that may not continue; starts each goal whose controls no running goal of equal or
     * higher priority holds (stopping lower-priority holders); then ticks the running goals.
     */
    public void tick() {
        running.removeIf(e -> {
            if (e.goal.method_6266()) return false;
            e.goal.method_6270();
            return true;
        });
        for (Entry e : goals) {
            if (running.contains(e) || running.stream().anyMatch(r -> r.priority <= e.priority && r.sharesControl(e))) continue;
            if (!e.goal.method_6264()) continue;
            running.removeIf(r -> {
                if (!r.sharesControl(e)) return false;
                r.goal.method_6270();
                return true;
            });
            e.goal.method_6269();
            running.add(e);
        }
        new ArrayList<>(running).forEach(e -> e.goal.method_6268());
    }
}
