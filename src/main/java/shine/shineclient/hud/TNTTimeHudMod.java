/*
 * Each frame collects every class_1541 from world.method_18112, sorts them by method_6968 and
 * draws a numbered line for each, colored by time left, over an optional background sized to the
 * list. The countdown comes from tntFuseCache: when a TNT is first seen, its end tick is set to
 * world time plus method_6968, and each later frame subtracts the current world time from it.
 * Nothing is drawn when the tntTimer feature is off, the player or world is null, or the list is
 * empty. An Exception during drawing is swallowed and ends that frame's drawing.
 */
package shine.shineclient.hud;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_243;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_746;

import shine.shineclient.ShineClientMod;

/*
 * Shows a list of all primed TNT in the world with fuse countdown times.
 * Entry format: "N: X.Xs Dm" (index, fuse seconds, horizontal distance),
 * followed by the vertical offset when there is one.
 */
public class TNTTimeHudMod extends HUDElement implements ColorSettings {
    public boolean showBackground = true;
    public int textColor = 0xFFFFFF;
    public int bgColor = 0x88000000;

    /**
     * Created lazily in render; each TNT entity maps to the world tick at which it should explode.
     */
    private HashMap<class_1541, Long> tntFuseCache;

    public TNTTimeHudMod() {
        super("TNT Timer", 4, 4);
        this.desc = "Shows list of primed TNT with fuse times";
    }

    @Override
    public void render(class_4587 matrixStack, float tickDelta) {
        try {
            if (ShineClientMod.getInstance().featureManager.tntTimer.enabled == false) return;

            if (mc.field_1724 == null || mc.field_1687 == null) return;

            if (!(mc.field_1687 instanceof class_638)) return;

            class_638 world = mc.field_1687;
            class_327 textRenderer = mc.field_1772;

            class_746 player = mc.field_1724;

            List<class_1541> list = new ArrayList<>();
            for (class_1297 entity : world.method_18112()) {
                if (entity instanceof class_1541) {
                    list.add((class_1541) entity);
                }
            }

            // Fuse ends are kept per TNT entity, and only while that TNT is still in the world
            if (tntFuseCache != null) tntFuseCache.keySet().retainAll(list);
            // Pruning happens before this return, so the cache also empties once the last TNT is
            // gone.
            if (list.isEmpty()) return;
            // Soonest explosion first
            list.sort(Comparator.comparingInt(class_1541::method_6968));

            boolean showHeader = ((HeaderSettings) this).getShowHeader();

            int width = 120;
            // Example: with the header and 3 TNT, the background is 14 + 30 + 2 = 46 pixels tall.
            int height = (showHeader ? 14 : 4) + list.size() * 10 + 2;
            int headerOffset = showHeader ? 12 : 0;

            if (showBackground) {
                class_332.method_25294(matrixStack, x - 2, y - 2, x + width, y + height, bgColor);
            }

            if (showHeader) {
                textRenderer.method_1729(matrixStack, "\u00a76\u00a7lTNT Timer", x, y, 0xFFFFFFFF);
            }

            int lineY = y + headerOffset;
            int index = 1;

            for (class_1541 tnt : list) {
                int fuse = tnt.method_6968();

                // Remember the world tick each TNT will explode at, so the countdown follows world time
                if (tntFuseCache == null) {
                    tntFuseCache = new HashMap<>();
                }
                long worldTime = mc.field_1687.method_8510();
                // Only the first sighting sets the end tick, so later method_6968 values are
                // ignored; a fuse of 80 seen at tick 1000 stores 1080.
                if (!tntFuseCache.containsKey(tnt)) {
                    tntFuseCache.put(tnt, worldTime + fuse);
                }
                long remaining = tntFuseCache.get(tnt) - worldTime;
                // A TNT past its stored end shows 0.0s instead of a negative time.
                if (remaining < 0) remaining = 0;
                fuse = (int) remaining;

                // 20 ticks = 1 second
                int seconds = fuse / 20;
                // 37 ticks give 1 second and 17 * 5 / 10 = 8 tenths, shown as 1.8s.
                int tenths = (fuse % 20) * 5 / 10;

                class_243 tntPos = tnt.method_19538();
                class_243 playerPos = player.method_19538();
                double dx = tntPos.field_1352 - playerPos.field_1352;
                double dz = tntPos.field_1350 - playerPos.field_1350;
                double dy = tntPos.field_1351 - playerPos.field_1351;
                // Distance is horizontal only and truncated to whole blocks; the vertical part
                // goes to TNTTimeRenderHelper.
                double horizontal = Math.sqrt(dx * dx + dz * dz);
                StringBuilder text = new StringBuilder()
                        .append(index).append(": ")
                        .append(seconds).append(".").append(tenths).append("s ")
                        .append((int) horizontal).append("m");

                TNTTimeRenderHelper.appendVertical(text, dy);

                // Red for at most 1s left, orange for at most 3s
                int color = seconds <= 1 ? 0xFF5555 : seconds <= 3 ? 0xFFAA00 : 0xFFFFFF;

                textRenderer.method_1729(matrixStack, text.toString(), x, lineY, color);
                lineY += 10;
                index++;
            }

        } catch (Exception e) {
        }
    }

    /**
     * The size is fixed and does not depend on how many lines are drawn.
     */
    @Override public int getWidth() { return 120; }
    @Override public int getHeight() { return 16; }
    @Override public boolean getShowBackground() { return showBackground; }
    @Override public void setShowBackground(boolean v) { this.showBackground = v; }
    @Override public int getTextColor() { return textColor; }
    @Override public void setTextColor(int c) { this.textColor = c; }
    @Override public int getBgColor() { return bgColor; }
    @Override public void setBgColor(int c) { this.bgColor = c; }
}
