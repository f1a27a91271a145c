/*
 * Shows horizontal speed from method_18798: the length of its field_1352 and field_1350 components
 * times 20, in blocks per second with two decimals.
 */
package shine.shineclient.hud;

import java.util.Locale;

import net.minecraft.class_243;
import net.minecraft.class_4587;

public class SpeedMod extends HUDElement {
    private double lastX, lastZ; private long lastTime;
    public SpeedMod() { super("Speed", 2, 38); enabled = true; lastX = 0; lastZ = 0; lastTime = 0; }
    @Override public void render(class_4587 matrices, float tickDelta) {
        if (mc.field_1724 == null) return;
        class_243 velocity = mc.field_1724.method_18798();
        // Example: components 0.1 and 0.2 give sqrt(0.05) * 20, which is about 4.47.
        double speed = Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350) * 20.0;
        mc.field_1772.method_1729(matrices, String.format(Locale.ROOT, "Speed: %.2f b/s", speed), x, y, 0xFFFFFF);
    }
    @Override public int getWidth() { return mc.field_1772.method_1727("Speed: 99.99 b/s"); }
    @Override public int getHeight() { return 10; }
}
