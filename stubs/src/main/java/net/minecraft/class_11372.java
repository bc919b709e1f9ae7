// Stand-in for the game's storage.WriteView (class_11372): save data being written, over a map; not the real class.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_11372 {
    final Map<String, Object> data = new LinkedHashMap<>();

    public void method_71465(String key, int value) {
        data.put(key, value);
    }

    public void method_71469(String key, String value) {
        data.put(key, value);
    }

    public void method_71472(String key, boolean value) {
        data.put(key, value);
    }
}
