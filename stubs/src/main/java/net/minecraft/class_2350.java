// Stand-in for the game's util.math.Direction, horizontal ones (class_2350); not the real class.
package net.minecraft;

public enum class_2350 implements class_3542 {
    field_11043("north"),
    field_11035("south"),
    field_11039("west"),
    field_11034("east");

    private static final class_2350[] BY_YAW = {field_11035, field_11039, field_11043, field_11034};
    private final String name;

    class_2350(String name) {
        this.name = name;
    }

    public class_2350 method_10153() {
        return switch (this) {
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    /** Yaw 0 faces south, 90 west, 180 north, 270 east. */
    public static class_2350 fromYaw(float yaw) {
        return BY_YAW[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    @Override
    public String method_15434() {
        return name;
    }
}
