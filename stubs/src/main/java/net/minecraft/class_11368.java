// Stand-in for the game's storage.ReadView (class_11368): save data being read, over a map; not the real class.
package net.minecraft;

import java.util.Map;

public class class_11368 {
    final Map<String, Object> data;

    public class_11368(class_11372 written) {
        this.data = Map.copyOf(written.data);
    }

    public int method_71424(String key, int fallback) {
        return data.get(key) instanceof Integer i ? i : fallback;
    }

    public String method_71428(String key, String fallback) {
        return data.get(key) instanceof String s ? s : fallback;
    }

    public boolean method_71433(String key, boolean fallback) {
        return data.get(key) instanceof Boolean b ? b : fallback;
    }
}
