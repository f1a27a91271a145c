/*
 * Prints the method_7586 integer and the method_7589 float, to one decimal, on a single line;
 * section-sign codes switch the color partway through.
 */
package shine.shineclient.hud;

import net.minecraft.class_1702;
import net.minecraft.class_4587;

public class SaturationMod extends HUDElement {
    public SaturationMod() { super("Saturation", 2, 74); }
    @Override public void render(class_4587 matrices, float tickDelta) {
        if (mc.field_1724 == null) return;
        class_1702 h = mc.field_1724.method_7344();
        int food = h.method_7586(); float sat = h.method_7589();
        mc.field_1772.method_1729(matrices, String.format("Hunger: %d \u00A77Sat: \u00A7b%.1f", food, sat), x, y, 0xFFFFFF);
    }
    /**
     * Width is measured on a two-digit sample without color codes.
     */
    @Override public int getWidth() { return mc.field_1772.method_1727("Hunger: 20 Sat: 20.0"); }
    @Override public int getHeight() { return 10; }
}
