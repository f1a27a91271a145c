/*
 * After class_761.render, while tntTimer is enabled, draws a countdown number above each
 * class_1541 in the world, positioned relative to camera.method_19326(). It skips entities whose
 * er.method_23168 value is over 64 * 64. Depth testing is switched off around each label and
 * switched back on in a finally block. Any exception is discarded, so one failure ends drawing for
 * the rest of that frame's entities.
 */
package shine.shineclient.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1159;
import net.minecraft.class_1541;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_757;
import net.minecraft.class_761;
import net.minecraft.class_765;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;

// 注入 WorldRenderer 的 render 方法，用来在世界里渲染悬浮文字

@Mixin(class_761.class)
public class TNTTimeMixin {

    @Inject(at = @At("TAIL"), method = "render")
    private void onRender(class_4587 matrices, float tickDelta, long limitTime, boolean renderBlockOutline,
            class_4184 camera, class_757 gameRenderer, class_765 lightmapTextureManager,
            class_1159 projectionMatrix, CallbackInfo ci) {
        try {
            ShineClientMod mod = ShineClientMod.getInstance();
            if (!mod.featureManager.tntTimer.enabled)
                return;

            class_310 mc = class_310.method_1551();
            if (mc.field_1724 == null)
                return;
            if (!(mc.field_1687 instanceof class_638))
                return;

            class_638 world = mc.field_1687;
            class_898 er = mc.method_1561();
            class_327 font = mc.field_1772;

            // camera position
            class_243 camPos = camera.method_19326();

            for (Object entity : world.method_18112()) {
                if (!(entity instanceof class_1541))
                    continue;
                class_1541 tnt = (class_1541) entity;

                // 实体绝对位置
                class_243 tntPos = tnt.method_19538();
                // 相对摄像机的位置
                double relX = tntPos.field_1352 - camPos.field_1352;
                // The label is raised by method_17682() plus 0.8; if that returns 1.0, the label
                // sits 1.8 above the entity's position.
                double relY = tntPos.field_1351 - camPos.field_1351 + tnt.method_17682() + 0.8;
                double relZ = tntPos.field_1350 - camPos.field_1350;

                // 超过64格不显示
                if (er.method_23168(tnt) > 64 * 64)
                    continue;

                int life = tnt.method_6968();
                // Taking away tickDelta lets the number change between ticks: 40 at tickDelta 0.5
                // gives 39.5 / 20 = 1.975, shown as "2.0". If life is smaller than tickDelta, the
                // result is clamped to 0.
                float subTick = life - tickDelta;
                float countdownSecond = subTick / 20.0f;
                if (countdownSecond < 0)
                    countdownSecond = 0;

                String text = String.format("%.1f", countdownSecond);
                // The test uses the unrounded float, so values up to and including 1.0 take
                // 0xFFFF0000 even when the text reads "1.0".
                int textColor = countdownSecond <= 1.0f ? 0xFFFF0000 : 0xFFFFAA00;

                // 关闭深度测试确保不被遮挡，渲染完恢复
                RenderSystem.disableDepthTest();
                // The finally block turns depth testing back on even if drawing throws, so the
                // outer catch does not leave it off for later rendering.
                try {
                    matrices.method_22903();
                    matrices.method_22904(relX, relY, relZ);
                    matrices.method_22907(er.method_24197());
                    float textScale = 0.025f;
                    matrices.method_22905(-textScale, -textScale, textScale);

                    // The halving is integer division before the float conversion: a method_1727
                    // value of 15 gives -7.
                    font.method_1729(matrices, text,
                            -font.method_1727(text) / 2, 0.0f, textColor);
                    matrices.method_22909();
                } finally {
                    RenderSystem.enableDepthTest();
                }
            }
        } catch (Exception e) {
            // 忽略错误
        }
    }
}
