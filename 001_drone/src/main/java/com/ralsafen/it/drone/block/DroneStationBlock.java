/*
 * Implements the drone station block, which carries a FACING property that defaults to field_11043
 * and is set again from the placement context. Each position gets its own DroneStationBlockEntity.
 * On interaction in a class_3218 world, that block entity is passed to the player's method_17355
 * as a class_3908 menu provider, and its createMenu builds the station handler. Every interaction
 * path reports field_5812.
 */
package com.ralsafen.it.drone.block;

import com.ralsafen.it.drone.block.entity.DroneStationBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class DroneStationBlock extends class_2237 {
    /**
     * Rebuilds the block from its settings through the constructor; method_53969 returns it.
     */
    public static final MapCodec<DroneStationBlock> CODEC = method_54094(DroneStationBlock::new);
    public static final class_2754<class_2350> FACING = class_2741.field_12481;

    public DroneStationBlock(class_4970.class_2251 settings) {
        super(settings);
        // FACING defaults to field_11043 here, and method_9605 replaces it when the block is
        // placed.
        this.method_9590(this.method_9595().method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING must be appended here, or neither the default state nor the placement state can
        // set it.
        builder.method_11667(FACING);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Face toward the placing player
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new DroneStationBlockEntity(pos, state);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only a class_3218 world reaches the block entity; any other world returns the same
        // result without touching it.
        if (!(world instanceof class_3218)) {
            return class_1269.field_5812;
        }
        // If the block entity is missing or of another type, nothing is handed to the player and
        // the call still returns field_5812.
        if (world.method_8321(pos) instanceof DroneStationBlockEntity station) {
            player.method_17355(station);
        }
        return class_1269.field_5812;
    }
}
