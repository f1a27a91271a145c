// Stand-in for Minecraft 1.16.4's ItemEntityRenderer (class_916): bobbing and spinning items.
package net.minecraft;

import net.minecraft.client.main.DrawLog;

public class class_916 {
    /** render */
    public void method_3996(class_1542 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        float age = entity.method_6985() + tickDelta;
        // This lacks Minecraft's per-entity random offset, so all items bob and spin in step.
        matrices.method_22904(0.0, Math.sin(age / 10.0f) * 0.1f + 0.1f + 0.25f, 0.0);
        matrices.method_22907(class_1160.field_20705.method_23214(age / 20.0f * 57.29578f));
        DrawLog.add("itemEntity " + entity.method_6983().method_7909() + " " + DrawLog.transform(matrices.method_23760().method_23761()));
        matrices.method_22909();
    }
}
