/*
 * Draws a panel in the top-left of the HUD listing each class_1541 entity in the client world,
 * after the hooked method_1753 finishes. Entities are gathered and sorted by ascending method_6968
 * value. Each becomes one numbered line showing its remaining time in seconds and tenths and its
 * horizontal distance to the player, colored by urgency. Nothing is drawn when the mod flag is
 * off, when there is no player or world, or when no such entity exists. Any exception is swallowed
 * so the hooked render pass continues.
 */
package me.pridadex.tnttimer.mixin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import me.pridadex.tnttimer.TntTimerMod;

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

@Mixin(class_329.class)
public class TntTimerHudMixin {

    @Inject(at = @At("TAIL"), method = "method_1753")
    private void onRenderHud(class_4587 matrices, float tickDelta, CallbackInfo info) {
        try {
            TntTimerMod mod = TntTimerMod.getInstance();
            if (!mod.enabled) return;
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null || client.field_1687 == null) return;
            if (!(client.field_1687 instanceof class_638)) return;

            class_638 world = client.field_1687;
            class_327 textRenderer = client.field_1772;
            class_746 player = client.field_1724;

            // collect all TNT entities
            List<class_1541> tntList = new ArrayList<>();
            for (class_1297 e : world.method_18112()) {
                if (e instanceof class_1541) tntList.add((class_1541) e);
            }

            // Returning before the background is drawn means an empty list leaves no empty box on
            // screen.
            if (tntList.isEmpty()) return;

            // sort by fuse (soonest explosion first)
            tntList.sort(Comparator.comparingInt(class_1541::method_6968));

            int x = 4;
            int y = 4;
            int w = 120;
            int lineH = 10;
            // The background spans headerH plus one lineH per entry plus 2 px padding on each
            // side: with 3 entries it runs from y=2 to 4+14+30+2=50.
            int headerH = 14;

            // background
            class_332.method_25294(matrices, x - 2, y - 2, x + w, y + headerH + tntList.size() * lineH + 2, 0x88000000);

            textRenderer.method_1729(matrices, "\u00a76\u00a7lTNT Timer", x, y, 0xFFFFFFFF);
            // This leaves a 2 px overlap with the header, so the first row starts at y=16, not
            // y=18.
            y += headerH - 2;

            int idx = 1;
            for (class_1541 tnt : tntList) {
                int fuse = tnt.method_6968();
                // The fuse value is treated as ticks at 20 per second, so whole seconds come from
                // integer division.
                int secs = fuse / 20;
                // Each tick is 0.05 s, so the remainder times 5 gives hundredths, and dividing by
                // 10 truncates to tenths: fuse 47 gives secs 2, remainder 7, 35/10=3, shown as
                // "2.3s".
                int tenths = (fuse % 20) * 5 / 10;

                // horizontal distance from player
                class_243 tntPos = tnt.method_19538();
                class_243 playerPos = player.method_19538();
                double dx = tntPos.field_1352 - playerPos.field_1352;
                double dz = tntPos.field_1350 - playerPos.field_1350;
                // Only the field_1352 and field_1350 components are used, so height difference is
                // ignored.
                double dist = Math.sqrt(dx * dx + dz * dz);

                // The cast truncates the distance, so 7.9 is shown as 7m.
                String line = idx + ": " + secs + "." + tenths + "s " + (int) dist + "m";
                // color: red if imminent, orange if close, white otherwise
                int color = secs <= 1 ? 0xFF5555 : secs <= 3 ? 0xFFAA00 : 0xFFFFFF;

                // Color thresholds use whole seconds: fuse under 40 ticks is red, 40 to 79 ticks
                // is orange, and anything longer is white.
                textRenderer.method_1729(matrices, line, x, y, color);
                y += lineH;
                // The numbering follows the sorted order, so entry 1 is always the one with the
                // smallest fuse.
                idx++;
            }
        } catch (Exception e) {
            // silently ignore
        }
    }
}
