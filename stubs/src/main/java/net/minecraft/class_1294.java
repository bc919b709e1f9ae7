// Stand-in for the game's entity.effect.StatusEffects (class_1294); not the real class.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<class_1291> field_5909 = of("slowness");
    public static final class_6880<class_1291> field_5899 = of("poison");
    public static final class_6880<class_1291> field_5907 = of("resistance");
    public static final class_6880<class_1291> field_5919 = of("blindness");
    public static final class_6880<class_1291> field_5912 = of("glowing");

    private static class_6880<class_1291> of(String name) {
        // Unregistered holders of just a name, unlike the game's registered effects.
        return new class_6880<>(new class_1291(name));
    }
}
