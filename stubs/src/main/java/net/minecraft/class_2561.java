// Stand-in for the game's text.Text (class_2561); not the real class.
package net.minecraft;

/** A literal text, or a translation key shown as the key itself (no language is loaded). */
public class class_2561 implements class_5348 {
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    public static class_2561 method_43470(String literal) {
        return new class_2561(literal);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    @Override
    public String getString() {
        return string;
    }

    @Override
    public String toString() {
        return string;
    }
}
