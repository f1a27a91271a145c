/*
 * Draws a colored highlight around a targeted block each time the hooked render method returns,
 * styled by the settings held in the BlockOverlay feature. onRender checks the feature and client
 * state and picks the box. It then moves the matrices into camera-relative space and sets blend,
 * depth and polygon-offset state. After that it either draws edges plus corner dots or hands off
 * to one of four style methods chosen by mode. Each style method fills buffers through the shared
 * class_289 instance, beginning in line or quad mode, adding vertices with the box helpers and
 * drawing, before onRender resets state and pops the matrices it pushed.
 */
package shine.shineclient.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1159;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;
import net.minecraft.class_761;
import net.minecraft.class_765;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;
import shine.shineclient.features.BlockOverlay;

/**
 * Targets class_761 so that the injected method below runs as part of it.
 */
@Mixin(class_761.class)
public class WorldRendererMixin {
    /**
     * Injected at RETURN, so it runs after render has finished on each call; of render's
     * arguments, only matrices and camera are used here.
     */
    @Inject(at = @At("RETURN"), method = "render")
    public void onRender(class_4587 matrices, float tickDelta, long limitTime,
            boolean renderBlockOutline, class_4184 camera, class_757 gameRenderer,
            class_765 lightmapTextureManager, class_1159 matrix4f,
            CallbackInfo ci) {
        try {
            // Settings are read fresh on every call, so changes to the feature take effect on the
            // next render without any cached copy here.
            BlockOverlay bo = ShineClientMod.getInstance().featureManager.blockOverlay;
            if (!bo.enabled) return;
            class_310 mc = class_310.method_1551();
            // Both guards return before any state change or matrix push, so nothing needs
            // restoring on these paths. The type check against field_1332 is what makes the cast
            // to class_3965 below valid.
            if (mc.field_1724 == null || mc.field_1687 == null) return;
            if (mc.field_1765 == null || mc.field_1765.method_17783() != class_239.class_240.field_1332) return;

            class_2338 pos = ((class_3965) mc.field_1765).method_17777();
            // With fullBlock the box is the whole block at pos; otherwise the feature supplies a
            // box, and a null from getTargetBox falls back to the whole block.
            class_238 box = bo.fullBlock ? new class_238(pos) : bo.getTargetBox();
            if (box == null) box = new class_238(pos);

            class_243 camPos = camera.method_19326();
            matrices.method_22903();
            // Vertices use world coordinates, so translating by the negated camera position makes
            // them camera-relative; a corner at x=100 with the camera at x=98.5 ends up at 1.5.
            matrices.method_22904(-camPos.field_1352, -camPos.field_1351, -camPos.field_1350);

            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            RenderSystem.disableTexture();
            // Depth writes are off so a translucent fill does not block later passes of the same
            // overlay, such as the edges drawn after it.
            RenderSystem.depthMask(false);
            // throughWalls turns off the depth test so the overlay shows even when other geometry
            // is in front of it.
            if (bo.throughWalls) {
                RenderSystem.disableDepthTest();
            } else {
                RenderSystem.enableDepthTest();
            }
            // A negative polygon offset pulls filled faces slightly toward the camera so they do
            // not z-fight with the block's own faces at the same depth.
            RenderSystem.polygonOffset(-1.0f, -1.0f);
            RenderSystem.enablePolygonOffset();
            // Culling is off so quads appear whatever their winding or whichever side the camera
            // is on.
            RenderSystem.disableCull();

            float r = bo.r, g = bo.g, b = bo.b, a = bo.a;
            boolean edgesOnly = bo.edgesOnly;
            // m is read after the translate, so every vertex written through it carries the camera
            // offset.
            class_1159 m = matrices.method_23760().method_23761();
            class_289 t = class_289.method_1348();

            if (edgesOnly) {
                RenderSystem.lineWidth(bo.thickness);
                class_287 buf = t.method_1349();
                // Maps a from 0..1 onto 0.1..1.0, so a=0.5 gives 0.55 and edges stay faintly
                // visible even at a=0.
                float alpha = a * 0.9f + 0.1f;
                // GL mode 1 = lines, 7 = quads
                buf.method_1328(1, class_290.field_1576);
                boAddBoxEdges(buf, m, box, r, g, b, alpha);
                t.method_1350();
                // Dots scale with line thickness: thickness 2 gives a half-size of 0.04, so each
                // dot is a cube 0.08 wide centered on a corner.
                float cornerSize = 0.04f * (bo.thickness / 2.0f);
                buf.method_1328(7, class_290.field_1576);
                // Dot colors are boosted by 1.4 and clamped to 1, so r=0.5 becomes 0.7 and r=0.8
                // becomes 1.0.
                boAddCornerDots(buf, m, box, cornerSize, Math.min(1f, r * 1.4f), Math.min(1f, g * 1.4f), Math.min(1f, b * 1.4f), alpha);
                t.method_1350();
            } else {
                // Modes 0 to 3 select a style; any other value draws nothing but still passes
                // through the state setup and the reset below.
                switch (bo.mode) {
                    case 0:
                        renderModern(m, t, box, r, g, b, a, bo.thickness);
                        break;
                    case 1:
                        renderFilled(m, t, box, r, g, b, a, bo.thickness);
                        break;
                    case 2:
                        renderGlow(m, t, box, r, g, b, a, bo.thickness);
                        break;
                    case 3:
                        renderWireframe(m, t, box, r, g, b, a, bo.thickness);
                        break;
                }
            }

            // State is reset to fixed values rather than to what it was before, and the pop pairs
            // with the push made before drawing.
            RenderSystem.disablePolygonOffset();
            RenderSystem.polygonOffset(0f, 0f);
            RenderSystem.enableCull();
            RenderSystem.enableDepthTest();
            RenderSystem.depthMask(true);
            RenderSystem.enableTexture();
            RenderSystem.disableBlend();
            matrices.method_22909();
        } catch (Exception ignored) {}
    }

    /**
     * Three passes on the same buffer, each a begin followed by a draw; with a=1 the fill alpha is
     * 0.15 and the edges come out fully opaque.
     */
    private void renderModern(class_1159 m, class_289 t, class_238 box, float r, float g, float b, float a, float thickness) {
        // Subtle luminous fill
        float fillAlpha = a * 0.15f;
        class_287 buf = t.method_1349();
        buf.method_1328(7, class_290.field_1576);
        boAddBoxFaces(buf, m, box, r, g, b, fillAlpha);
        t.method_1350();

        // Bright edges (near opaque) for clean outline
        RenderSystem.lineWidth(thickness);
        float edgeAlpha = a * 0.85f + 0.15f;
        buf.method_1328(1, class_290.field_1576);
        boAddBoxEdges(buf, m, box, r, g, b, edgeAlpha);
        t.method_1350();

        // Light glowing dots at corners
        float dotSize = 0.04f * (thickness / 2.0f);
        float dotAlpha = a * 0.9f + 0.1f;
        buf.method_1328(7, class_290.field_1576);
        boAddCornerDots(buf, m, box, dotSize, Math.min(1f, r * 1.3f), Math.min(1f, g * 1.3f), Math.min(1f, b * 1.3f), dotAlpha);
        t.method_1350();
    }

    /**
     * Two passes: a fill at 35% of a, then edges; a=0.6 gives a fill alpha of 0.21 and an edge
     * alpha of 0.64.
     */
    private void renderFilled(class_1159 m, class_289 t, class_238 box, float r, float g, float b, float a, float thickness) {
        // Clean semi-transparent fill
        float fillAlpha = a * 0.35f;
        class_287 buf = t.method_1349();
        buf.method_1328(7, class_290.field_1576);
        boAddBoxFaces(buf, m, box, r, g, b, fillAlpha);
        t.method_1350();

        // Solid edges
        RenderSystem.lineWidth(thickness);
        float edgeAlpha = a * 0.9f + 0.1f;
        buf.method_1328(1, class_290.field_1576);
        boAddBoxEdges(buf, m, box, r, g, b, edgeAlpha);
        t.method_1350();
    }

    /**
     * Draws four face layers, then edges and corner dots on the original box, with colors boosted
     * and clamped to 1.
     */
    private void renderGlow(class_1159 m, class_289 t, class_238 box, float r, float g, float b, float a, float thickness) {
        class_287 buf = t.method_1349();

        // Concentric glow layers (expanding outward, dimming)
        for (int i = 3; i >= 0; i--) {
            float expand = i * 0.08f;
            // Layer i from 3 down to 0 uses offset 0.24, 0.16, 0.08 and 0 and alpha 0.1a, 0.2a,
            // 0.3a and 0.4a, so the outermost, faintest layer is drawn first and the innermost,
            // strongest one last.
            float alpha = a * 0.4f * (1.0f - i * 0.25f);
            class_238 expanded = box.method_1014(expand);

            // Each layer is its own begin and draw on the shared buffer, so no begin is left open
            // when the next one starts.
            buf.method_1328(7, class_290.field_1576);
            boAddBoxFaces(buf, m, expanded, r, g, b, alpha);
            t.method_1350();
        }

        // Bright core edges
        RenderSystem.lineWidth(thickness);
        float edgeAlpha = a * 0.8f + 0.2f;
        buf.method_1328(1, class_290.field_1576);
        boAddBoxEdges(buf, m, box, Math.min(1f, r * 1.3f), Math.min(1f, g * 1.3f), Math.min(1f, b * 1.3f), edgeAlpha);
        t.method_1350();

        // Bright corner dots
        float dotSize = 0.06f * (thickness / 2.0f);
        buf.method_1328(7, class_290.field_1576);
        boAddCornerDots(buf, m, box, dotSize, Math.min(1f, r * 1.5f), Math.min(1f, g * 1.5f), Math.min(1f, b * 1.5f), a * 0.9f + 0.15f);
        t.method_1350();
    }

    private void renderWireframe(class_1159 m, class_289 t, class_238 box, float r, float g, float b, float a, float thickness) {
        // Lines are drawn at half the configured thickness, so thickness 3 gives width 1.5.
        RenderSystem.lineWidth(thickness * 0.5f);
        float alpha = a * 0.85f + 0.15f;
        class_287 buf = t.method_1349();
        buf.method_1328(1, class_290.field_1576);
        boAddBoxEdges(buf, m, box, r, g, b, alpha);
        t.method_1350();

        // The smallest dots of the styles: thickness 2 gives a half-size of 0.03.
        float dotSize = 0.03f * (thickness / 2.0f);
        buf.method_1328(7, class_290.field_1576);
        boAddCornerDots(buf, m, box, dotSize, Math.min(1f, r * 1.2f), Math.min(1f, g * 1.2f), Math.min(1f, b * 1.2f), alpha);
        t.method_1350();
    }

    // ---- Helpers ----

    private void boAddBoxFaces(class_287 buf, class_1159 m, class_238 box, float r, float g, float b, float a) {
        // Emits six quads of four vertices each for a buffer begun in mode 7: the z1 and z2 faces,
        // the x1 and x2 faces, then the y1 and y2 faces.
        float x1 = (float)box.field_1323, y1 = (float)box.field_1322, z1 = (float)box.field_1321;
        float x2 = (float)box.field_1320, y2 = (float)box.field_1325, z2 = (float)box.field_1324;
        boFace(buf, m, x1,y1,z1, x2,y1,z1, x2,y2,z1, x1,y2,z1, r,g,b,a);
        boFace(buf, m, x1,y1,z2, x2,y1,z2, x2,y2,z2, x1,y2,z2, r,g,b,a);
        boFace(buf, m, x1,y1,z1, x1,y1,z2, x1,y2,z2, x1,y2,z1, r,g,b,a);
        boFace(buf, m, x2,y1,z1, x2,y1,z2, x2,y2,z2, x2,y2,z1, r,g,b,a);
        boFace(buf, m, x1,y1,z1, x2,y1,z1, x2,y1,z2, x1,y1,z2, r,g,b,a);
        boFace(buf, m, x1,y2,z1, x2,y2,z1, x2,y2,z2, x1,y2,z2, r,g,b,a);
    }

    /**
     * Writes the four corners in the given order, each through m with the same color; the order
     * the caller passes sets the quad's winding.
     */
    private void boFace(class_287 buf, class_1159 m,
                        float x1, float y1, float z1, float x2, float y2, float z2,
                        float x3, float y3, float z3, float x4, float y4, float z4,
                        float r, float g, float b, float a) {
        buf.method_22918(m, x1, y1, z1).method_22915(r, g, b, a).method_1344();
        buf.method_22918(m, x2, y2, z2).method_22915(r, g, b, a).method_1344();
        buf.method_22918(m, x3, y3, z3).method_22915(r, g, b, a).method_1344();
        buf.method_22918(m, x4, y4, z4).method_22915(r, g, b, a).method_1344();
    }

    /**
     * Emits 12 segments as vertex pairs for a buffer begun in mode 1: the loop at y1, the loop at
     * y2, then four verticals joining them.
     */
    private void boAddBoxEdges(class_287 buf, class_1159 m, class_238 box, float r, float g, float b, float a) {
        float x1 = (float)box.field_1323, y1 = (float)box.field_1322, z1 = (float)box.field_1321;
        float x2 = (float)box.field_1320, y2 = (float)box.field_1325, z2 = (float)box.field_1324;
        boEdge(buf, m, x1,y1,z1, x2,y1,z1, r,g,b,a);
        boEdge(buf, m, x2,y1,z1, x2,y1,z2, r,g,b,a);
        boEdge(buf, m, x2,y1,z2, x1,y1,z2, r,g,b,a);
        boEdge(buf, m, x1,y1,z2, x1,y1,z1, r,g,b,a);
        boEdge(buf, m, x1,y2,z1, x2,y2,z1, r,g,b,a);
        boEdge(buf, m, x2,y2,z1, x2,y2,z2, r,g,b,a);
        boEdge(buf, m, x2,y2,z2, x1,y2,z2, r,g,b,a);
        boEdge(buf, m, x1,y2,z2, x1,y2,z1, r,g,b,a);
        boEdge(buf, m, x1,y1,z1, x1,y2,z1, r,g,b,a);
        boEdge(buf, m, x2,y1,z1, x2,y2,z1, r,g,b,a);
        boEdge(buf, m, x2,y1,z2, x2,y2,z2, r,g,b,a);
        boEdge(buf, m, x1,y1,z2, x1,y2,z2, r,g,b,a);
    }

    /**
     * Two vertices per call, so in line mode each call forms exactly one segment.
     */
    private void boEdge(class_287 buf, class_1159 m,
                        float x1, float y1, float z1, float x2, float y2, float z2,
                        float r, float g, float b, float a) {
        buf.method_22918(m, x1, y1, z1).method_22915(r, g, b, a).method_1344();
        buf.method_22918(m, x2, y2, z2).method_22915(r, g, b, a).method_1344();
    }

    /**
     * Places one dot at each of the box's eight corners, all of the same size and color.
     */
    private void boAddCornerDots(class_287 buf, class_1159 m, class_238 box, float s,
                                  float r, float g, float b, float a) {
        float x1 = (float)box.field_1323, y1 = (float)box.field_1322, z1 = (float)box.field_1321;
        float x2 = (float)box.field_1320, y2 = (float)box.field_1325, z2 = (float)box.field_1324;
        boDot(buf, m, x1,y1,z1, s,r,g,b,a);
        boDot(buf, m, x2,y1,z1, s,r,g,b,a);
        boDot(buf, m, x2,y1,z2, s,r,g,b,a);
        boDot(buf, m, x1,y1,z2, s,r,g,b,a);
        boDot(buf, m, x1,y2,z1, s,r,g,b,a);
        boDot(buf, m, x2,y2,z1, s,r,g,b,a);
        boDot(buf, m, x2,y2,z2, s,r,g,b,a);
        boDot(buf, m, x1,y2,z2, s,r,g,b,a);
    }

    /**
     * Writes 24 vertices forming six quads of a cube of half-size s centered on the point, with
     * faces at z-s, x-s, x+s, z+s, y-s and y+s in that order; the buffer must be in quad mode for
     * these to group correctly.
     */
    private void boDot(class_287 buf, class_1159 m,
                       float x, float y, float z, float s,
                       float r, float g, float b, float a) {
        buf.method_22918(m, x-s, y-s, z-s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x+s, y-s, z-s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x+s, y+s, z-s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x-s, y+s, z-s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x-s, y-s, z+s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x-s, y-s, z-s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x-s, y+s, z-s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x-s, y+s, z+s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x+s, y-s, z+s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x+s, y-s, z-s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x+s, y+s, z-s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x+s, y+s, z+s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x-s, y-s, z+s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x+s, y-s, z+s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x+s, y+s, z+s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x-s, y+s, z+s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x-s, y-s, z-s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x+s, y-s, z-s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x+s, y-s, z+s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x-s, y-s, z+s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x-s, y+s, z-s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x+s, y+s, z-s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x+s, y+s, z+s).method_22915(r,g,b,a).method_1344();
        buf.method_22918(m, x-s, y+s, z+s).method_22915(r,g,b,a).method_1344();
    }
}
