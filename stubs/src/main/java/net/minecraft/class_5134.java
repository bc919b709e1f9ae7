// Stand-in for the game's entity.attribute.EntityAttributes (class_5134); not the real class.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = of("max_health");
    public static final class_6880<class_1320> field_23717 = of("follow_range");
    public static final class_6880<class_1320> field_23719 = of("movement_speed");
    public static final class_6880<class_1320> field_23720 = of("flying_speed");
    public static final class_6880<class_1320> field_23721 = of("attack_damage");
    public static final class_6880<class_1320> field_47760 = of("scale");
    public static final class_6880<class_1320> field_47761 = of("step_height");
    public static final class_6880<class_1320> field_51578 = of("water_movement_efficiency");

    /**
     * Only a name is given; the game's attributes also have defaults and ranges.
     */
    private static class_6880<class_1320> of(String name) {
        return new class_6880<>(new class_1320(name));
    }
}
