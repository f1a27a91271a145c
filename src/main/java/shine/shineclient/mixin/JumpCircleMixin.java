/*
 * Draws the jumpCircle feature's circles as flat, translucent rings at the return of class_761's
 * render. onRender advances the feature, shifts the matrix stack by the negated camera position so
 * circle coordinates work in world space, and switches off texturing, depth writes, depth testing
 * and culling. It then draws two rings per active circle through drawRing, restores those states
 * and pops the matrix.
 */
package shine.shineclient.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1159;
import net.minecraft.class_243;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_310;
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
import shine.shineclient.features.JumpCircle;

@Mixin(class_761.class)
public class JumpCircleMixin {

    /**
     * Builds one ring from segments groups of four vertices, added in inner, outer, outer, inner
     * order at two adjacent angles. Inner vertices get 80% of the given alpha, so the band fades
     * slightly toward its centre. method_1350 ends each call, so every ring is its own draw.
     */
    private void drawRing(class_1159 matrix, class_289 tessellator,
                          double cx, double cz, float y,
                          float inner, float outer,
                          float r, float g, float b, float a,
                          int segments) {
        class_287 buf = tessellator.method_1349();
        buf.method_1328(7, class_290.field_1576);

        for (int i = 0; i < segments; i++) {
            // The two angles bound one equal slice of a full turn; with 72 segments, each slice
            // covers 5 degrees.
            double a0 = 6.283185307179586 * i / segments;
            double a1 = 6.283185307179586 * (i + 1) / segments;

            float ix0 = (float)(cx + inner * Math.cos(a0));
            float iz0 = (float)(cz + inner * Math.sin(a0));
            float ox0 = (float)(cx + outer * Math.cos(a0));
            float oz0 = (float)(cz + outer * Math.sin(a0));

            float ix1 = (float)(cx + inner * Math.cos(a1));
            float iz1 = (float)(cz + inner * Math.sin(a1));
            float ox1 = (float)(cx + outer * Math.cos(a1));
            float oz1 = (float)(cz + outer * Math.sin(a1));

            buf.method_22918(matrix, ix0, y, iz0).method_22915(r, g, b, a * 0.8f).method_1344();
            buf.method_22918(matrix, ox0, y, oz0).method_22915(r, g, b, a).method_1344();
            buf.method_22918(matrix, ox1, y, oz1).method_22915(r, g, b, a).method_1344();
            buf.method_22918(matrix, ix1, y, iz1).method_22915(r, g, b, a * 0.8f).method_1344();
        }

        tessellator.method_1350();
    }

    /**
     * Emits segments+1 points around the circle, so the last point lands on angle 2π, the same
     * position as the first.
     */
    private void drawLine(class_1159 matrix, class_289 tessellator,
                          double cx, double cz, float y, float radius,
                          float r, float g, float b, float a,
                          int segments) {
        class_287 buf = tessellator.method_1349();
        buf.method_1328(1, class_290.field_1576);

        for (int i = 0; i <= segments; i++) {
            double angle = 6.283185307179586 * i / segments;
            float x = (float)(cx + radius * Math.cos(angle));
            float z = (float)(cz + radius * Math.sin(angle));
            buf.method_22918(matrix, x, y, z).method_22915(r, g, b, a).method_1344();
        }

        tessellator.method_1350();
    }

    @Inject(
            at = @At("RETURN"),
            method = "render"
    )
    public void onRender(
            class_4587 matrices,
            float tickDelta,
            long limitTime,
            boolean renderBlockOutline,
            class_4184 camera,
            class_757 gameRenderer,
            class_765 lightmapTextureManager,
            class_1159 projectionMatrix,
            CallbackInfo info) {

        // Any exception in this block is caught and ignored, so a failure here does not propagate
        // out of class_761's render.
        try {
            JumpCircle jc = ShineClientMod.getInstance().featureManager.jumpCircle;
            if (!jc.enabled) return;

            class_310 mc = class_310.method_1551();
            if (mc.field_1724 == null || mc.field_1687 == null) return;

            // onTick runs here once per render call, and only after the enabled and null checks
            // pass.
            jc.onTick();
            if (jc.circles.isEmpty()) return;

            class_243 cam = camera.method_19326();
            matrices.method_22903();
            // Translating by the negated camera position lets each circle's x, y and z be used
            // directly as world coordinates.
            matrices.method_22904(-cam.field_1352, -cam.field_1351, -cam.field_1350);

            RenderSystem.enableBlend();
            RenderSystem.blendFunc(770, 771);
            RenderSystem.disableTexture();
            RenderSystem.depthMask(false);
            // 禁用深度测试，让圆环不因靠近玩家而被遮挡（消除近处隐藏）
            RenderSystem.disableDepthTest();
            RenderSystem.disableCull();

            class_1159 model = matrices.method_23760().method_23761();
            class_289 tess = class_289.method_1348();
            // 72 segments per ring gives 5-degree slices.
            int seg = 72;

            for (JumpCircle.Circle c : jc.circles) {
                // Circles whose delayTicks is still positive are skipped for this frame but remain
                // in the list.
                if (c.delayTicks > 0) continue;

                float radius = c.radius;
                float lw = c.width;

                float inner = radius - lw;
                // Inner radius is clamped to 0.03 so a width larger than the radius cannot invert
                // the band; radius 0.5 and width 0.6 would give -0.1, which is raised to 0.03.
                if (inner < 0.03f) inner = 0.03f;

                float r = c.r;
                float g = c.g;
                float b = c.b;
                float a = c.alpha;

                // Raised 0.005 above c.y, and the second ring adds 0.002 more, so the two layers
                // never share a plane.
                float y = (float) c.y + 0.005f;

                // The halo layer reaches 0.4 widths past the radius and 0.2 widths inside the
                // inner edge; for radius 1 and width 0.2 it spans 0.76 to 1.08.
                float outer = radius + lw * 0.4f;
                float innerFade = inner - lw * 0.2f;
                if (innerFade < 0.01f) innerFade = 0.01f;

                RenderSystem.lineWidth(1.0f);
                // First pass draws the wide halo at a quarter of the circle's alpha.
                drawRing(model, tess, c.x, c.z, y, innerFade, outer, r, g, b, a * 0.25f, seg);

                RenderSystem.lineWidth(2.5f);
                // Second pass draws the solid band from inner to radius at full alpha, on top of
                // the halo.
                drawRing(model, tess, c.x, c.z, y + 0.002f, inner, radius, r, g, b, a, seg);

            }

            // 恢复深度测试与其它状态
            RenderSystem.enableDepthTest();
            // Restores the states changed before the loop, then pops the matrix pushed before the
            // translate.
            RenderSystem.enableCull();
            RenderSystem.depthMask(true);
            RenderSystem.enableTexture();
            RenderSystem.disableBlend();

            matrices.method_22909();
        } catch (Exception ignored) {
        }
    }
}
