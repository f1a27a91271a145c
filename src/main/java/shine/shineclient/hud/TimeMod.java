/*
 * Shows the system clock's current local time as 24-hour HH:mm:ss after a Time label; getWidth
 * measures a zeroed sample.
 */
package shine.shineclient.hud;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import net.minecraft.class_4587;

public class TimeMod extends HUDElement {
    public TimeMod() { super("Time", 2, 50); }
    @Override public void render(class_4587 matrices, float tickDelta) {
        LocalTime now = LocalTime.now();
        String time = now.format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        String text = "Time: " + time;
        mc.field_1772.method_1729(matrices, text, x, y, 0xFFFFFF);
    }
    @Override public int getWidth() { return mc.field_1772.method_1727("Time: 00:00:00"); }
    @Override public int getHeight() { return 10; }
}
