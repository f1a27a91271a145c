// Stand-in for Minecraft 1.16.4's GameRenderer (class_757): projection, world and hands.
package net.minecraft;

import net.minecraft.client.main.DrawLog;

public class class_757 {
    private final class_310 client;
    private final class_4184 camera = new class_4184();
    private final class_765 lightmap = new class_765();
    private final class_759 heldItemRenderer;

    public class_757(class_310 client) {
        this.client = client;
        heldItemRenderer = new class_759(client);
    }

    /** getFov */
    private double method_3196(class_4184 camera, float tickDelta, boolean changingFov) {
        // This returns the FOV option as is; Minecraft also scales it by movement and applies
        // underwater effects.
        return client.field_1690.field_1826;
    }

    /** getBasicProjectionMatrix */
    public class_1159 method_22973(class_4184 camera, float tickDelta, boolean changingFov) {
        double fov = method_3196(camera, tickDelta, changingFov);
        float f = (float) (1 / Math.tan(Math.toRadians(fov) / 2));
        class_1041 w = client.method_22683();
        // There are no near and far depth terms, unlike Minecraft's perspective matrix.
        class_1159 m = class_1159.method_24019(f / ((float) w.method_4489() / w.method_4506()), f, -1);
        m.field_21667 = 0;
        return m;
    }

    /** renderWorld */
    public void method_3188(float tickDelta) {
        camera.update(client.field_1724);
        class_1159 projection = method_22973(camera, tickDelta, true);
        DrawLog.add("projection fov=" + DrawLog.num(method_3196(camera, tickDelta, true)) + " a00=" + DrawLog.num(projection.field_21652) + " a11=" + DrawLog.num(projection.field_21657));
        class_4587 matrices = new class_4587();
        client.field_1769.method_22710(matrices, tickDelta, 0L, true, camera, this, lightmap, projection);
        heldItemRenderer.renderItem(tickDelta, new class_4587(), client.field_1724);
    }
}
