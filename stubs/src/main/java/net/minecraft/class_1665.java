// Stand-in for the game's entity.projectile.PersistentProjectileEntity (class_1665); not the real class.
package net.minecraft;

public abstract class class_1665 extends class_1297 {
    private static final class_2940<Boolean> CRITICAL = class_2945.method_12791(class_1665.class, class_2943.field_13323);
    private double damage = 2.0;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // The game keeps critical in a byte of projectile flags, not its own boolean.
        builder.method_56912(CRITICAL, false);
    }

    public void method_7438(double damage) {
        this.damage = damage;
    }

    public double getDamage() {
        return damage;
    }

    public void method_7439(boolean critical) {
        field_6011.method_12778(CRITICAL, critical);
    }

    public boolean isCritical() {
        return field_6011.method_12789(CRITICAL);
    }
}
