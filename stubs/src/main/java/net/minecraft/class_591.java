// Stand-in for Minecraft 1.16.4's PlayerEntityModel (class_591): arms swing with the limbs.
package net.minecraft;

public class class_591 {
    public final class_630 field_3398 = new class_630();
    public final class_630 field_3401 = new class_630();
    public final class_630 field_3390 = new class_630();

    /** setAngles */
    public void method_17087(class_1309 entity, float limbAngle, float limbDistance, float animationProgress, float bodyYaw, float headYaw) {
        field_3401.field_3654 = (float) Math.cos(limbAngle * 0.6662f + Math.PI) * limbDistance;
        field_3390.field_3654 = (float) Math.cos(limbAngle * 0.6662f) * limbDistance;
        field_3401.field_3675 = field_3390.field_3675 = 0;
        // Roll stays zero here, while Minecraft adds an idle arm sway from animationProgress.
        field_3401.field_3674 = field_3390.field_3674 = 0;
        field_3398.field_3654 = 0;
    }
}
