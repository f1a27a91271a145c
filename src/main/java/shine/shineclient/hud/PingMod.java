/*
 * Shows the latency from the method_1562 list entry found for the player's method_5667 key,
 * colour-coded by range.
 */
package shine.shineclient.hud;

import net.minecraft.class_4587;
import net.minecraft.class_640;

public class PingMod extends HUDElement {
    public PingMod() { super("Ping", 2, 62); }
    @Override
    public void render(class_4587 matrices, float tickDelta) {
        if (mc.field_1724 == null || mc.method_1562() == null) return;
        class_640 entry = mc.method_1562().method_2871(mc.field_1724.method_5667());
        // A missing entry shows as 0 ms.
        int ping = entry != null ? entry.method_2959() : 0;
        // Four bands: below 50, 50 to 99, 100 to 199, and 200 or more; e.g. 120 takes the third
        // code.
        String color = ping < 50 ? "§a" : ping < 100 ? "§e" : ping < 200 ? "§6" : "§c";
        mc.field_1772.method_1729(matrices, "Ping: " + color + ping + "ms", x, y, 0xFFFFFF);
    }
    @Override public int getWidth() { return mc.field_1772.method_1727("Ping: 999ms"); }
    @Override public int getHeight() { return 10; }
}
