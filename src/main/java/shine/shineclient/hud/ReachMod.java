/*
 * Shows, in yellow with one decimal, the distance from mc.field_1724.method_5836(tickDelta) to the
 * hit position in mc.field_1765. It draws only when that hit is of type field_1331 and its entity
 * is a class_1657; otherwise it draws nothing.
 */
package shine.shineclient.hud;

import java.util.Locale;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3966;
import net.minecraft.class_4587;

public class ReachMod extends HUDElement {
    public ReachMod() { super("Reach Display", 2, 98); hasSettings = true; }
    @Override public void render(class_4587 matrices, float tickDelta) {
        if (mc.field_1724 == null || mc.field_1765 == null) return;
        if (mc.field_1765.method_17783() != class_239.class_240.field_1331) return;
        class_1297 entity = ((class_3966) mc.field_1765).method_17782();
        if (!(entity instanceof class_1657)) return;
        class_243 hitPos = mc.field_1765.method_17784();
        double dist = mc.field_1724.method_5836(tickDelta).method_1022(hitPos);
        // Locale.ROOT keeps a dot as the decimal separator, and 3.46 is shown as 3.5.
        String text = "\u00A7e" + String.format(Locale.ROOT, "%.1f", dist);
        mc.field_1772.method_1729(matrices, text, x, y, 0xFFFFFF);
    }
    @Override public int getWidth() { return mc.field_1772.method_1727("99.9"); }
    @Override public int getHeight() { return 10; }
}
