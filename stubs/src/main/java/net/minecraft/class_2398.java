// Stand-in for the game's particle.ParticleTypes (class_2398); not the real class.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11203 = new class_2400("field_11203");
    public static final class_2400 field_11205 = new class_2400("field_11205");
    public static final class_2400 field_11239 = new class_2400("field_11239");
    public static final class_2400 field_11240 = new class_2400("flame");
}
