// Stand-in for the game's util.Clearable (class_3829); not the real class.
package net.minecraft;

public interface class_3829 {
    void method_5448();
}
