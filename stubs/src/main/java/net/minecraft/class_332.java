// Stand-in for Minecraft 1.16.4's DrawableHelper (class_332): fills and textures go to the draw log.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.main.DrawLog;

public abstract class class_332 {
    public static class_2960 boundTexture;

    public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
        class_1159 m = matrices.method_23760().method_23761();
        // Logged as given; Minecraft's fill first swaps reversed corners.
        DrawLog.add("fill " + DrawLog.at(m, x1, y1) + " " + DrawLog.at(m, x2, y2) + " " + DrawLog.color(color));
    }

    public static void method_25290(class_4587 matrices, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        DrawLog.add("texture " + boundTexture + " @" + DrawLog.at(matrices.method_23760().method_23761(), x, y) + " " + w + "x" + h
            + " tint " + DrawLog.color(RenderSystem.color));
    }
}
