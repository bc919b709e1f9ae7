// Stand-in for the game's util.Identifier (class_2960); not the real class.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }
}
