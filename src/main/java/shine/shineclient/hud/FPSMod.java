/*
 * Shows the first space-separated token of the field_1770 string after the FPS label, or ? when
 * that string is null or empty.
 */
package shine.shineclient.hud;

import net.minecraft.class_4587;

public class FPSMod extends HUDElement {

    public FPSMod() {
        super("FPS", 2, 2);
    }

    @Override
    public void render(class_4587 matrices, float tickDelta) {
        String debug = mc.field_1770;
        String fps = "?";
        if (debug != null && !debug.isEmpty()) {
            String[] parts = debug.split(" ");
            // A string made only of spaces splits into zero parts and keeps ?; a leading space
            // makes parts[0] empty, so nothing follows the label.
            if (parts.length > 0) fps = parts[0];
        }
        mc.field_1772.method_1729(matrices, "FPS: " + fps, x, y, 0xFFFFFF);
    }

    @Override
    public int getWidth() { return mc.field_1772.method_1727("FPS: 999"); }

    @Override
    public int getHeight() { return 10; }
}
