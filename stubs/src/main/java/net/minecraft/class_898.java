// Stand-in for Minecraft 1.16.4's EntityRenderDispatcher (class_898).
package net.minecraft;

import net.minecraft.client.main.DrawLog;

public class class_898 {
    private final class_922 livingRenderer = new class_922();
    private final class_1007 playerRenderer = new class_1007();
    private final class_916 itemRenderer = new class_916();
    private final class_4597 vertexConsumers = new class_4597() {};

    public void render(class_1297 entity, float tickDelta, class_4587 matrices) {
        if (entity instanceof class_742) playerRenderer.render((class_742) entity, entity.field_6031, tickDelta, matrices, vertexConsumers, 15728880);
        else if (entity instanceof class_1309) livingRenderer.method_4054((class_1309) entity, entity.field_6031, tickDelta, matrices, vertexConsumers, 15728880);
        else if (entity instanceof class_1542) itemRenderer.method_3996((class_1542) entity, entity.field_6031, tickDelta, matrices, vertexConsumers, 15728880);
        else DrawLog.add("entity " + entity + " " + DrawLog.transform(matrices.method_23760().method_23761()));
    }

    /** getSquaredDistanceToCamera */
    public double method_23168(class_1297 entity) {
        class_310 client = class_310.method_1551();
        // The distance is measured from the player here; Minecraft measures it from the camera
        // position.
        return entity.method_5858(client.field_1724);
    }

    /** getRotation: the camera faces the entity, no roll */
    public class_1158 method_24197() {
        // This is yaw only; Minecraft returns the camera's rotation, pitch included.
        return class_1160.field_20705.method_23214(-class_310.method_1551().field_1724.field_6031);
    }
}
