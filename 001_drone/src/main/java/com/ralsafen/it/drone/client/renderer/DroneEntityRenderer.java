/*
 * Renders drone entities by copying each drone's tier and active flag into a
 * DroneEntityRenderState during state extraction, then choosing that tier's texture from a table
 * built once at class load. The model is baked from LAYER_LOCATION through the context given to
 * the constructor.
 */
package com.ralsafen.it.drone.client.renderer;

import com.ralsafen.it.drone.DroneTier;
import com.ralsafen.it.drone.client.model.DroneEntityModel;
import com.ralsafen.it.drone.client.state.DroneEntityRenderState;
import com.ralsafen.it.drone.entity.DroneEntity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class DroneEntityRenderer
        extends class_927<DroneEntity, DroneEntityRenderState, DroneEntityModel> {

    public static final class_5601 LAYER_LOCATION = new class_5601(
        class_2960.method_60655("ralsafen_it_drone_tracking_killer", "drone"), "main");

    /**
     * The static block below fills this with one texture per tier, named
     * textures/entity/drone_<id>.png under the mod namespace.
     */
    private static final Map<DroneTier, class_2960> TEXTURES = new EnumMap<>(DroneTier.class);

    static {
        for (DroneTier t : DroneTier.values()) {
            TEXTURES.put(t, class_2960.method_60655(
                "ralsafen_it_drone_tracking_killer", "textures/entity/drone_" + t.id + ".png"));
        }
    }

    public DroneEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx, new DroneEntityModel(ctx.method_32167(LAYER_LOCATION)), 0.4f);
    }

    public DroneEntityRenderState method_55269() {
        return new DroneEntityRenderState();
    }

    public void method_62355(DroneEntity entity, DroneEntityRenderState state, float partialTick) {
        super.method_62355(entity, state, partialTick);
        state.tier = entity.getTier();
        state.active = entity.isActive();
    }

    public class_2960 method_3885(DroneEntityRenderState state) {
        // Every tier gets an entry in the static block, so the WOODEN fallback applies only when
        // state.tier is null.
        return TEXTURES.getOrDefault(state.tier, TEXTURES.get(DroneTier.WOODEN));
    }
}
