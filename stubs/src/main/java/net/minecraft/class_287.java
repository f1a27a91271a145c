// Stand-in for Minecraft 1.16.4's BufferBuilder (class_287): collects vertices for the draw log.
package net.minecraft;

import java.util.Locale;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.main.DrawLog;

public class class_287 {
    private int mode, count;
    private float[] min, max;
    private float r, g, b, a;

    public void method_1328(int mode, class_293 format) { this.mode = mode; count = 0; min = null; max = null; }

    public class_287 method_22918(class_1159 m, float x, float y, float z) {
        float[] p = m.transform(x, y, z);
        if (min == null) { min = p.clone(); max = p.clone(); }
        for (int i = 0; i < 3; i++) { min[i] = Math.min(min[i], p[i]); max[i] = Math.max(max[i], p[i]); }
        count++;
        return this;
    }

    /**
     * Only the last color set is kept for the whole batch; Minecraft stores one per vertex.
     */
    public class_287 method_22915(float r, float g, float b, float a) { this.r = r; this.g = g; this.b = b; this.a = a; return this; }

    public class_287 method_1344() { return this; }

    void draw() {
        if (count == 0) return;
        DrawLog.add(String.format(Locale.ROOT, "vertices mode=%d count=%d from=%.2f,%.2f,%.2f to=%.2f,%.2f,%.2f color=%.2f,%.2f,%.2f,%.2f lineWidth=%s depthTest=%b",
            mode, count, min[0], min[1], min[2], max[0], max[1], max[2], r, g, b, a, DrawLog.num(RenderSystem.lineWidth), RenderSystem.depthTest));
        count = 0;
    }
}
