// Stand-in for Minecraft's RenderSystem: no GPU; it keeps the state the draw log reports.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static float lineWidth = 1f;
    public static int color = 0xFFFFFFFF;
    public static boolean depthTest = true;

    /**
     * These do nothing in this stub, while Minecraft's RenderSystem changes OpenGL blend, texture,
     * cull and offset state.
     */
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
    public static void blendFunc(int src, int dst) {}
    public static void enableTexture() {}
    public static void disableTexture() {}
    public static void depthMask(boolean mask) {}
    public static void enableDepthTest() { depthTest = true; }
    public static void disableDepthTest() { depthTest = false; }
    public static void polygonOffset(float factor, float units) {}
    public static void enablePolygonOffset() {}
    public static void disablePolygonOffset() {}
    public static void enableCull() {}
    public static void disableCull() {}
    public static void lineWidth(float width) { lineWidth = width; }
    public static void color4f(float r, float g, float b, float a) {
        color = (int) (a * 255) << 24 | (int) (r * 255) << 16 | (int) (g * 255) << 8 | (int) (b * 255);
    }
}
