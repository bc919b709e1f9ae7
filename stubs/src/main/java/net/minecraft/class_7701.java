// Stand-in for the game's resource.featuretoggle.FeatureFlags (class_7701); not the real class.
package net.minecraft;

/** Feature sets; every type here is enabled. */
public final class class_7701 {
    public static final class_7701 field_40182 = new class_7701(); // VANILLA_FEATURES
    public static final class_7701 field_40183 = new class_7701(); // DEFAULT_ENABLED_FEATURES
}
