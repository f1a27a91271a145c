// Stand-in for Minecraft 1.16.4's WorldRenderer (class_761): sky, entities, block outline.
package net.minecraft;

import net.minecraft.client.main.DrawLog;

public class class_761 {
    private final class_310 client;

    public class_761(class_310 client) { this.client = client; }

    /** render */
    public void method_22710(class_4587 matrices, float tickDelta, long limitTime, boolean renderBlockOutline, class_4184 camera,
                       class_757 gameRenderer, class_765 lightmap, class_1159 projection) {
        // No terrain, particles or weather are drawn, unlike Minecraft.
        method_3257(matrices, tickDelta);
        class_243 cam = camera.method_19326();
        for (class_1297 entity : client.field_1687.method_18112()) {
            // The player is always skipped, while Minecraft also draws the local player in third
            // person.
            if (entity == client.field_1724) continue;
            class_243 p = entity.method_19538();
            matrices.method_22903();
            matrices.method_22904(p.field_1352 - cam.field_1352, p.field_1351 - cam.field_1351, p.field_1350 - cam.field_1350);
            client.method_1561().render(entity, tickDelta, matrices);
            matrices.method_22909();
        }
        if (renderBlockOutline && client.field_1765 instanceof class_3965) {
            class_2338 pos = ((class_3965) client.field_1765).method_17777();
            DrawLog.add("outline " + pos);
        }
    }

    /** renderSky */
    private void method_3257(class_4587 matrices, float tickDelta) {
        DrawLog.add("sky");
    }
}
