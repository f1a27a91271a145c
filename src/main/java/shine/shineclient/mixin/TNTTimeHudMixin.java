/*
 * After method_1753 of class_329 finishes, while tntTimer is enabled, collects every class_1541
 * from world.method_18112() and sorts them by method_6968, smallest first. It then draws a panel
 * at (4,4) with one line per entity: its index, the seconds and tenths taken from method_6968, and
 * its distance to the player from two position components. It returns early when the player or
 * world is null, when the world is not a class_638, or when there are no entities. Any exception
 * is discarded, so a failure can leave the panel partly drawn.
 */
package shine.shineclient.mixin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;

// TNT Countdown HUD
// 注入 InGameHud

@Mixin(class_329.class)
public class TNTTimeHudMixin {

    @Inject(at = @At("TAIL"), method = "method_1753")
    private void onRenderHud(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        try {
            ShineClientMod mod = ShineClientMod.getInstance();
            if (!mod.featureManager.tntTimer.enabled)
                return;

            class_310 mc = class_310.method_1551();
            if (mc.field_1724 == null || mc.field_1687 == null)
                return;
            if (!(mc.field_1687 instanceof class_638))
                return;

            class_638 world = mc.field_1687;
            class_327 font = mc.field_1772;
            class_746 playerEP = mc.field_1724;

            // 收集所有TNT实体
            List<class_1541> tntEntities = new ArrayList<>();
            for (class_1297 entity : world.method_18112()) {
                if (entity instanceof class_1541) {
                    tntEntities.add((class_1541) entity);
                }
            }

            if (tntEntities.isEmpty())
                return;

            // 按TNT剩余时间排序（从小到大：即将爆炸的在前）
            tntEntities.sort(Comparator.comparingInt(class_1541::method_6968));

            int displayX = 4;
            int currentY = 4;
            int width = 120;
            // The height is 14 for the title, 10 per entry and 2 more. Three entities give 46, so
            // the background spans y 2 to 50 and x 2 to 124.
            int height = 14 + (tntEntities.size() * 10) + 2;

            // 绘制背景
            class_332.method_25294(matrices, displayX - 2, currentY - 2, displayX + width, currentY + height,
                    0x88000000);

            // 绘制标题
            font.method_1729(matrices, "\u00A76\u00A7lTNT Timer", displayX, currentY,
                    0xFFFFFFFF);
            // The first entry is drawn at y=16, then one every 10 pixels; with three entries the
            // last sits at 36, inside the background.
            currentY += 12;

            // 显示每个TNT的信息
            int index = 1;
            for (class_1541 tnt : tntEntities) {
                int fuseTick = tnt.method_6968();
                int seconds = fuseTick / 20;
                // Integer arithmetic: 47 gives seconds 2 and remainder 7, and 7*5/10 = 3, so it
                // shows "2.3s". A remainder of 19 gives 9, so tenths stay in 0..9.
                int tenths = (fuseTick % 20) * 5 / 10;

                // 计算距离
                class_243 tntPos = tnt.method_19538();
                class_243 playerPos = playerEP.method_19538();
                double dx = tntPos.field_1352 - playerPos.field_1352;
                double dz = tntPos.field_1350 - playerPos.field_1350;
                // Only the field_1352 and field_1350 differences are used, and field_1351 is left
                // out. The result is cut to an int in the text, so 7.9 shows as 7m.
                double distance = Math.sqrt(dx * dx + dz * dz);

                // 显示 - 使用drawWithShadow确保文字清晰
                String text = index + ": " + seconds + "." + tenths + "s " + (int) distance + "m";
                // seconds is already rounded down, so 1.9s takes 0xFF5555, 2.0 to 3.9s take
                // 0xFFAA00, and 4.0s and up take white.
                int color = seconds <= 1 ? 0xFF5555 : (seconds <= 3 ? 0xFFAA00 : 0xFFFFFF);
                font.method_1729(matrices, text, displayX, currentY, color);
                currentY += 10;
                index++;
            }
        } catch (Exception e) {
            // 忽略错误
        }
    }
}
