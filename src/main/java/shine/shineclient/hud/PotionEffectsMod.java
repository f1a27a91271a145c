/*
 * Draws one ROW_H-tall row for each entry in the collection from method_6026 on mc.field_1724,
 * stacked downward from y. Each row shows a readable name, a Roman numeral when the amplifier is
 * nonzero, and the duration text from class_1292.method_5577. It can also draw a tinted background
 * and a colored left bar, and always draws a thin progress bar under the text. getWidth and
 * getHeight measure the same collection and text, so the element's size follows the current
 * entries.
 */
package shine.shineclient.hud;

import java.util.Collection;

import net.minecraft.class_1291;
import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_332;
import net.minecraft.class_4587;

public class PotionEffectsMod extends HUDElement {
    private static final int ROW_H = 15;
    private static final int ICON_S = 10;
    private static final int BAR_W = 2;
    public boolean showBackground = true;
    public boolean showBorder = true;

    public PotionEffectsMod() { super("Potion Effects", 2, 60); hasSettings = true; }

    @Override
    public void render(class_4587 matrices, float tickDelta) {
        if (mc.field_1724 == null) return;
        Collection<class_1293> effects = mc.field_1724.method_6026();
        // Each later entry goes ROW_H pixels lower; null entries are skipped and leave no gap.
        int cy = y;
        for (class_1293 effect : effects) {
            if (effect == null) continue;
            renderEffect(matrices, cy, effect);
            cy += ROW_H;
        }
    }

    private void renderEffect(class_4587 matrices, int cy, class_1293 effect) {
        int color = effect.method_5579().method_5556();
        // A zero color from method_5556 falls back to green when method_5573 is true and to red
        // otherwise.
        if (color == 0) color = effect.method_5579().method_5573() ? 0x44FF44 : 0xFF4444;
        int argb = 0xFF000000 | color;
        String name = getEffectDisplay(effect);
        String dur = class_1292.method_5577(effect, 1.0f);
        int nameW = mc.field_1772.method_1727(name);
        int durW = mc.field_1772.method_1727(dur);
        // Row width is the two text widths plus a 12-pixel gap, and the duration is right-aligned
        // to this width.
        int pw = nameW + durW + 12;

        if (showBackground)
            class_332.method_25294(matrices, x, cy, x + pw + 4, cy + ROW_H, 0x880B0B18);
        if (showBorder)
            class_332.method_25294(matrices, x, cy, x + BAR_W, cy + ROW_H, argb);

        mc.field_1772.method_1729(matrices, name, x + 4, cy + 1, 0xFFFFFFFF);
        mc.field_1772.method_1729(matrices, dur, x + pw - durW, cy + 1, 0xFFFFFFAA);

        // Example: a method_5584 value of 3000 gives 1 - 3000/6000 = 0.5, a value of 0 gives 1,
        // and any value of 6000 or more gives 0.
        float pct = 1.0f - (float)effect.method_5584() / Math.max(effect.method_5584(), 6000);
        if (pct > 1) pct = 1; if (pct < 0) pct = 0;
        int bw = pw - BAR_W;
        class_332.method_25294(matrices, x + BAR_W + 1, cy + ROW_H - 2,
            x + BAR_W + 1 + bw, cy + ROW_H - 1, 0x881A1A2E);
        // The fill covers bw * pct pixels, truncated, over the dark track; the mask lowers the
        // alpha to 0xAA and keeps the RGB.
        class_332.method_25294(matrices, x + BAR_W + 1, cy + ROW_H - 2,
            x + BAR_W + 1 + (int)(bw * pct), cy + ROW_H - 1, argb & 0xAAFFFFFF);
    }

    private String getEffectDisplay(class_1293 effect) {
        String name = getEffectName(effect.method_5579());
        int amp = effect.method_5578();
        // Amplifier 0 shows the bare name; amplifier 1 adds II.
        return amp > 0 ? name + " " + toRoman(amp + 1) : name;
    }

    private String getEffectName(class_1291 effect) {
        String key = effect.method_5560().getString();
        // Keeps only the text after the last dot, so a key like a.b.c becomes C.
        if (key.contains(".")) { String[] parts = key.split("\\."); return capitalize(parts[parts.length - 1]); }
        return capitalize(key);
    }

    private String capitalize(String s) {
        if (s == null || s.isEmpty()) return s;
        // sPEED becomes Speed; null or empty input is returned unchanged.
        return Character.toUpperCase(s.charAt(0)) + s.substring(1).toLowerCase();
    }

    private String toRoman(int n) {
        switch (n) { case 1: return "I"; case 2: return "II"; case 3: return "III"; case 4: return "IV";
            case 5: return "V"; case 6: return "VI"; case 7: return "VII"; case 8: return "VIII";
            // Values above 10 fall back to digits, so 12 shows as 12.
            case 9: return "IX"; case 10: return "X"; default: return String.valueOf(n); }
    }

    @Override public int getWidth() {
        if (mc.field_1724 == null) return 80;
        int maxW = 80;
        for (class_1293 e : mc.field_1724.method_6026()) {
            // Each width is measured on name and duration joined by a space, plus ICON_S and 12
            // pixels; the result is never below 80.
            int w = mc.field_1772.method_1727(getEffectDisplay(e) + " " + class_1292.method_5577(e, 1.0f)) + ICON_S + 12;
            if (w > maxW) maxW = w;
        }
        return maxW;
    }

    @Override public int getHeight() {
        int count = mc.field_1724 != null ? mc.field_1724.method_6026().size() : 0;
        return count * ROW_H;
    }
}
