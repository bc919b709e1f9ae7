// Stand-in for the game's screen.AbstractCraftingScreenHandler (class_9884); not the real class.
package net.minecraft;

import java.util.List;

public abstract class class_9884 extends class_1703 {
    protected final class_8566 field_52559;
    protected final class_1731 field_52560 = new class_1731();

    protected class_9884(class_3917<?> type, int syncId, int width, int height) {
        super(type, syncId);
        this.field_52559 = new class_1715(this, width, height);
    }

    protected class_1735 method_61625(class_1657 player, int x, int y) {
        return method_7621(new class_1734(player, field_52559, field_52560, 0, x, y));
    }

    public abstract class_1735 method_61627();

    public abstract List<class_1735> method_61628();

    protected abstract class_1657 method_61631();

    public abstract class_5421 method_30264();
}
