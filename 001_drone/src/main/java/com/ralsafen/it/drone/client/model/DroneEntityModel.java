/*
 * Builds and poses the drone model: a static mesh of a 4x4x4 body, two crossed arms and four
 * propeller plates, plus a per-frame step that spins the propellers only while the render state's
 * active flag is set. The constructor looks up the four propellers by the names used in
 * getTexturedModelData, so renaming a part in one place requires renaming it in the other.
 */
package com.ralsafen.it.drone.client.model;

import com.ralsafen.it.drone.client.state.DroneEntityRenderState;

import net.minecraft.class_12249;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class DroneEntityModel extends class_583<DroneEntityRenderState> {
    private final class_630 propNE;
    private final class_630 propNW;
    private final class_630 propSE;
    private final class_630 propSW;

    public DroneEntityModel(class_630 root) {
        super(root, class_12249::method_75994);
        this.propNE = root.method_32086("prop_ne");
        this.propNW = root.method_32086("prop_nw");
        this.propSE = root.method_32086("prop_se");
        this.propSW = root.method_32086("prop_sw");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();

        // The body cube spans x and z from -2 to 2 and y from 18 to 22.
        root.method_32117("body",
            class_5606.method_32108().method_32101(0, 0).method_32097(-2.0F, 18.0F, -2.0F, 4.0F, 4.0F, 4.0F),
            class_5603.field_27701);

        // Both arms are the same 12-long bar pivoted at y 20 and turned by +45 or -45 degrees (π/4
        // rad) about y, crossing in an X over the body; they share the texture offset (0, 8).
        float d45 = (float) (Math.PI / 4);
        root.method_32117("arm1",
            class_5606.method_32108().method_32101(0, 8).method_32097(-6.0F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F),
            class_5603.method_32091(0.0F, 20.0F, 0.0F, 0.0F, d45, 0.0F));
        root.method_32117("arm2",
            class_5606.method_32108().method_32101(0, 8).method_32097(-6.0F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F),
            class_5603.method_32091(0.0F, 20.0F, 0.0F, 0.0F, -d45, 0.0F));

        // Each 4x1x4 plate is centered on its pivot at x ±4, y 19, z ±4, near the arm tips, which
        // lie about 6·cos45° ≈ 4.24 out along each axis.
        root.method_32117("prop_ne",
            class_5606.method_32108().method_32101(0, 12).method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 1.0F, 4.0F),
            class_5603.method_32090(4.0F, 19.0F, -4.0F));
        root.method_32117("prop_nw",
            class_5606.method_32108().method_32101(0, 12).method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 1.0F, 4.0F),
            class_5603.method_32090(-4.0F, 19.0F, -4.0F));
        root.method_32117("prop_se",
            class_5606.method_32108().method_32101(0, 12).method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 1.0F, 4.0F),
            class_5603.method_32090(4.0F, 19.0F, 4.0F));
        root.method_32117("prop_sw",
            class_5606.method_32108().method_32101(0, 12).method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 1.0F, 4.0F),
            class_5603.method_32090(-4.0F, 19.0F, 4.0F));

        // The texture sheet is declared as 64 by 32, with the UV origins (0,0), (0,8) and (0,12)
        // stacked down its left column.
        return class_5607.method_32110(data, 64, 32);
    }

    @Override
    public void method_2819(DroneEntityRenderState state) {
        // When inactive, all four propellers are reset to rotation 0, so they rest at a fixed
        // angle instead of keeping their last spin.
        if (!state.active) {
            this.propNE.field_3675 = 0.0F;
            this.propNW.field_3675 = 0.0F;
            this.propSE.field_3675 = 0.0F;
            this.propSW.field_3675 = 0.0F;
            return;
        }
        // Diagonal propellers spin in opposite directions
        float spin = state.field_53328 * 0.5F;
        this.propNE.field_3675 = spin;
        this.propNW.field_3675 = -spin;
        this.propSE.field_3675 = -spin;
        this.propSW.field_3675 = spin;
    }
}
