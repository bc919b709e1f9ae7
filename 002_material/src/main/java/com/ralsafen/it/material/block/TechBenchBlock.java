/*
 * Bench block whose method_55766, on the non-client side only, builds a class_747 pairing a
 * TechBenchScreenHandler factory with the title and hands it to the player.
 */
package com.ralsafen.it.material.block;

import com.ralsafen.it.material.screen.TechBenchScreenHandler;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

public class TechBenchBlock extends class_2248 {

    // title of the opened screen
    private static final class_2561 TITLE =
        class_2561.method_43471("container.ralsafen_it_material.tech_bench");

    public TechBenchBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55766(
            class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit
    ) {
        // The client side returns field_5812 here; only the other side builds the factory and
        // returns field_21466.
        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        // The lambda ignores its own player argument and captures world and pos, so each handler
        // is tied to this block's location through class_3914.method_17392.
        class_3908 factory = new class_747(
            (syncId, inventory, player1) -> new TechBenchScreenHandler(syncId, inventory, class_3914.method_17392(world, pos)),
            TITLE
        );

        player.method_17355(factory);

        return class_1269.field_21466;
    }
}
