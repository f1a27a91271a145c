// Stand-in for Minecraft 1.16.4's TextRenderer (class_327): every glyph is 6 px wide,
// formatting codes take no room; drawing logs the text.
package net.minecraft;

import net.minecraft.client.main.DrawLog;

public class class_327 {
    public int method_1727(String text) {
        return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6;
    }

    public int method_1729(class_4587 matrices, String text, float x, float y, int color) {
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        DrawLog.add("text \"" + text + "\" @" + DrawLog.at(matrices.method_23760().method_23761(), x, y) + " " + DrawLog.color(color));
        return (int) x + method_1727(text) + 1;
    }
}
