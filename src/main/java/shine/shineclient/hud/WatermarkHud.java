/*
 * Builds the watermark string anew on every call to getText, which render draws and getWidth
 * measures, so the background and the reported width always follow the parts currently switched
 * on. The Watermark flags are static and read each frame, so a toggle shows on the next frame.
 */
package shine.shineclient.hud;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_640;
import net.minecraft.class_642;

import shine.shineclient.features.Watermark;

/**
 * One line: the client name, then fps, ping, time and server address as Watermark's flags allow,
 * on a dark background while showBg is on.
 */
public class WatermarkHud extends HUDElement {
    /**
     * Placed at 2,158; the background then starts at 0,156, two pixels up and to the left.
     */
    public WatermarkHud() { super("WaterMark", 2, 158); }

    @Override
    public void render(class_4587 matrices, float tickDelta) {
        String text = getText();
        if (Watermark.showBg)
            class_332.method_25294(matrices, x - 2, y - 2, x + mc.field_1772.method_1727(text) + 2, y + getHeight(), 0x88000000);
        mc.field_1772.method_1729(matrices, text, x, y, 0xFFFFFF);
    }

    private String getText() {
        StringBuilder text = new StringBuilder("\u00A7bShine Client");
        if (Watermark.showFps) {
            String debug = mc.field_1770;
            // Keeps the first space-separated word of the debug string, so a string starting "60 "
            // yields "60 fps"; a null or empty string shows "?".
            text.append(" \u00A77| \u00A7f").append(debug != null && !debug.isEmpty() ? debug.split(" ")[0] : "?").append(" fps");
        }
        if (Watermark.showPing && mc.field_1724 != null && mc.method_1562() != null) {
            class_640 entry = mc.method_1562().method_2871(mc.field_1724.method_5667());
            // A player missing from the list shows 0ms.
            text.append(" \u00A77| \u00A7f").append(entry != null ? entry.method_2959() : 0).append("ms");
        }
        if (Watermark.showTime) {
            text.append(" \u00A77| \u00A7f").append(LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
        }
        if (Watermark.showIp) {
            class_642 info = mc.method_1558();
            text.append(" \u00A77| \u00A7f").append(info != null && info.field_3761 != null ? info.field_3761 : "Singleplayer");
        }
        return text.toString();
    }

    @Override public int getWidth() { return mc.field_1772.method_1727(getText()); }
    @Override public int getHeight() { return 10; }
}
