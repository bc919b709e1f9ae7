// Stand-in for the game's world.World (class_1937); not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Keeps its entities, block states and block entities in maps and lists. */
public abstract class class_1937 {
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final class_8109 damageSources = new class_8109();
    private final class_5455 registries = new class_5455();

    public abstract boolean method_8608();

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public List<class_1297> getEntities() {
        return entities.stream().filter(e -> !e.method_31481()).toList();
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1297 e : getEntities()) {
            if (e instanceof class_1657 player && player.method_5667().equals(uuid)) return player;
        }
        return null;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /** A block entity whose block is replaced by another block goes away. */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = states.put(pos, state);
        if (old != null && old.getBlock() != state.getBlock()) blockEntities.remove(pos);
        return true;
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void addBlockEntity(class_2586 blockEntity) {
        blockEntity.world = this;
        blockEntities.put(blockEntity.getPos(), blockEntity);
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public class_5455 method_30349() {
        return registries;
    }

    /** Ticks every entity still in the world, then drops the removed ones. */
    protected void tickEntities() {
        for (class_1297 e : new ArrayList<>(entities)) {
            if (!e.method_31481()) e.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
    }
}
