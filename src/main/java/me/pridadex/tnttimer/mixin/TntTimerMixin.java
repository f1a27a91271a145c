/*
 * Draws a whole-second countdown as a floating label above each class_1541 entity, after the
 * hooked method_22710 world render finishes. Each label is placed relative to the camera position
 * and turned by the dispatcher's method_24197 rotation. It is then scaled down and centered, all
 * within its own push and pop of the matrix stack. Entities whose method_23168 value exceeds 4096
 * get no label, and any exception ends the pass silently.
 */
package me.pridadex.tnttimer.mixin;

import me.pridadex.tnttimer.TntTimerMod;

import net.minecraft.class_1159;
import net.minecraft.class_1297;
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

@Mixin(class_761.class)
public class TntTimerMixin {

    @Inject(at = @At("TAIL"), method = "method_22710")
    private void onRender(class_4587 matrices, float tickDelta, long time, boolean blockOutline,
                          class_4184 camera, class_757 gameRenderer, class_765 lightmap,
                          class_1159 matrix4f, CallbackInfo info) {
        try {
            TntTimerMod mod = TntTimerMod.getInstance();
            if (!mod.enabled) return;
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null || client.field_1687 == null) return;
            if (!(client.field_1687 instanceof class_638)) return;

            class_638 world = client.field_1687;
            class_898 entityRenderDispatcher = client.method_1561();
            class_327 textRenderer = client.field_1772;
            // Subtracting the camera position below makes every translation camera-relative, which
            // is the space the matrix stack is in here.
            class_243 cameraPos = camera.method_19326();

            for (class_1297 entity : world.method_18112()) {
                if (!(entity instanceof class_1541)) continue;
                class_1541 tnt = (class_1541) entity;

                class_243 pos = tnt.method_19538();
                double x = pos.field_1352 - cameraPos.field_1352;
                // Adding the entity's method_17682 value plus 0.8 lifts the label above the top of
                // the entity, not at its feet.
                double y = pos.field_1351 - cameraPos.field_1351 + tnt.method_17682() + 0.8;
                double z = pos.field_1350 - cameraPos.field_1350;

                double dist = entityRenderDispatcher.method_23168(tnt);
                if (dist > 4096.0) continue;

                int fuseTicks = tnt.method_6968();
                int secLeft = fuseTicks / 20;
                // Java division truncates toward zero, so -5 ticks already gives 0, while -25
                // gives -1 and is clamped here.
                if (secLeft < 0) secLeft = 0;

                String text = String.valueOf(secLeft);
                // Only two colors are used: 0 or 1 second left is red, and anything longer is
                // orange.
                int color = secLeft <= 1 ? 0xFFFF0000 : 0xFFFFAA00;

                // Each push is paired with the pop below, so one entity's translation, rotation
                // and scale never carry over to the next.
                matrices.method_22903();
                matrices.method_22904(x, y, z);
                matrices.method_22907(entityRenderDispatcher.method_24197());

                float scale = 0.025F;
                // A factor of 0.025 shrinks font units to world size; the two negative factors
                // flip the x and y axes of the rotated frame.
                matrices.method_22905(-scale, -scale, scale);

                // Shifting left by half the text width centers the label over the entity: a 12 px
                // wide string starts at -6.
                float offset = -textRenderer.method_1727(text) / 2.0F;
                textRenderer.method_1729(matrices, text, offset, 0.0F, color);

                matrices.method_22909();
            }
        } catch (Exception e) {
            // silently ignore
        }
    }
}
