// Stand-in for Minecraft 1.16.4's LivingEntityRenderer (class_922).
package net.minecraft;

import java.util.Locale;

import net.minecraft.client.main.DrawLog;

public class class_922 {
    protected final class_591 model = new class_591();

    /** render */
    public void method_4054(class_1309 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Limb angle is derived from limb distance, not from Minecraft's accumulated per-entity
        // limb angle.
        model.method_17087(entity, entity.field_6249 * 6, entity.field_6249, entity.field_6012 + tickDelta, 0, 0);
        DrawLog.add(String.format(Locale.ROOT, "entity %s bodyYaw=%.1f limbDistance=%.2f rightArm=%.2f,%.2f,%.2f leftArm=%.2f,%.2f,%.2f",
            entity, entity.field_6283, entity.field_6249, model.field_3401.field_3654, model.field_3401.field_3675, model.field_3401.field_3674,
            model.field_3390.field_3654, model.field_3390.field_3675, model.field_3390.field_3674));
    }
}
