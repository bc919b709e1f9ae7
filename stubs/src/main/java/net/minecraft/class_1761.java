// Stand-in for the game's item.ItemGroup (class_1761); not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final class_7914 entryCollector;
    private List<class_1799> displayStacks = List.of();

    private class_1761(class_2561 displayName, class_7914 entryCollector) {
        this.displayName = displayName;
        this.entryCollector = entryCollector;
    }

    public class_2561 getDisplayName() {
        return displayName;
    }

    /** Runs the entry collector; what it adds becomes the display stacks. */
    public void method_47306(class_8128 context) {
        List<class_1799> added = new ArrayList<>();
        entryCollector.accept(context, item -> added.add(new class_1799(item)));
        displayStacks = added;
    }

    public Collection<class_1799> method_47313() {
        return displayStacks;
    }

    public static class class_7913 {
        private class_2561 displayName;
        private class_7914 entryCollector = (context, entries) -> { };

        /** The icon is shown in the creative inventory, which the stand-in does not draw. */
        public class_7913 method_47320(Supplier<class_1799> icon) {
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(displayName, entryCollector);
        }
    }

    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    public interface class_7704 {
        void method_45421(class_1792 item);
    }

    /** What the tab is shown for; the mods' collectors do not read it. */
    public static final class class_8128 {
    }
}
