/*
 * Draws up to two rows: one labeled You for mc.field_1724, and one named after mc.field_1692 when
 * that is a class_1657. A row appears only when the method_6079 or method_6047 stack holds a
 * class_1819 item. It shows Blocking, Cooldown or Shield Ready, in that order of priority.
 * renderLine returns the y for the next row, so a skipped row leaves no gap.
 */
package shine.shineclient.hud;

import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1819;
import net.minecraft.class_332;
import net.minecraft.class_4587;

public class ShieldStatusMod extends HUDElement {
    /**
     * RGB components from 0 to 255, used only in the ready state; the self defaults give
     * 0xFF00FF00.
     */
    public int selfR=0, selfG=255, selfB=0;
    public int enemyR=255, enemyG=68, enemyB=68;
    public boolean showBorder = true;
    public boolean showBackground = true;
    public ShieldStatusMod() { super("Shield Status", 10, 60); }
    @Override public void render(class_4587 matrices, float tickDelta) {
        if (mc.field_1724 == null) return;
        int yy = y;
        yy = renderLine(matrices, yy, mc.field_1724, "You", true);
        if (mc.field_1692 instanceof class_1657) {
            renderLine(matrices, yy, (class_1657)mc.field_1692, mc.field_1692.method_5477().getString(), false);
        }
    }
    private int renderLine(class_4587 matrices, int yy,
            class_1657 player, String prefix, boolean self) {
        boolean holdingShield = player.method_6079().method_7909() instanceof class_1819
            || player.method_6047().method_7909() instanceof class_1819;
        if (!holdingShield) return yy;
        boolean blocking = player.method_6115() && player.method_6030().method_7909() instanceof class_1819;
        // The cooldown is read from the checked player's own method_7357 tracker for
        // class_1802.field_8255.
        boolean cooldown = player.method_7357().method_7904(class_1802.field_8255);
        String label; int color;
        if (blocking) { label = prefix + ": \u00A7aBlocking"; color = 0xFF44FF44; }
        else if (cooldown) { label = prefix + ": \u00A7cCooldown"; color = 0xFFFF4444; }
        else { label = prefix + ": \u00A7aShield Ready";
            int r = self ? selfR : enemyR; int g = self ? selfG : enemyG; int b = self ? selfB : enemyB;
            color = 0xFF000000 | (r<<16)|(g<<8)|b; }
        // Box width is the label width plus 14; the label starts 8 pixels in, past the 3-pixel
        // colored bar.
        int w = mc.field_1772.method_1727(label) + 14;
        if (showBackground) class_332.method_25294(matrices, x, yy, x + w, yy + 14, 0x80000000);
        class_332.method_25294(matrices, x, yy, x + 3, yy + 14, color);
        // Four 1-pixel strips of translucent white outline the 14-pixel-high box.
        if (showBorder) {
            class_332.method_25294(matrices, x, yy, x + w, yy + 1, 0x40FFFFFF);
            class_332.method_25294(matrices, x, yy + 13, x + w, yy + 14, 0x40FFFFFF);
            class_332.method_25294(matrices, x, yy, x + 1, yy + 14, 0x40FFFFFF);
            class_332.method_25294(matrices, x + w - 1, yy, x + w, yy + 14, 0x40FFFFFF);
        }
        mc.field_1772.method_1729(matrices, label, x + 8, yy + 2, 0xFFFFFFFF);
        // The next row starts 16 pixels down, leaving a 2-pixel gap.
        return yy + 16;
    }
    @Override public int getWidth() {
        int w = mc.field_1772.method_1727("You: Shield Ready") + 14;
        if (mc.field_1692 instanceof class_1657) {
            String n = mc.field_1692.method_5477().getString();
            w = Math.max(w, mc.field_1772.method_1727(n + ": Shield Ready") + 14);
        }
        return w;
    }
    @Override public int getHeight() {
        int h = 14;
        if (mc.field_1692 instanceof class_1657) h += 16;
        return h;
    }
}
