/*
 * Draws the sidebar through InGameHudAccessor at a movable position, using the objective in slot 1
 * of mc.field_1687.method_8428() or, when that is null, slot 2. render translates the matrix stack
 * so that the sidebar's own right-side placement lands at x, y. getWidth and getHeight repeat the
 * same lookup to size the element.
 */
package shine.shineclient.hud;

import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_4587;

import shine.shineclient.mixin.InGameHudAccessor;

public class ScoreboardHudMod extends HUDElement {
    private boolean posInit = false;
    private int ox, oy;
    public ScoreboardHudMod() { super("Scoreboard HUD", 0, 0); hasSettings = false; }

    @Override
    public void render(class_4587 matrices, float tickDelta) {
        if (mc.field_1687 == null) return;
        class_266 obj = mc.field_1687.method_8428().method_1189(1);
        if (obj == null) obj = mc.field_1687.method_8428().method_1189(2);
        if (obj == null) return;
        // On the first frame that has an objective, an element still at 0,0 takes the default
        // spot: right-aligned and 10 pixels down.
        if (!posInit) {
            ox = mc.method_22683().method_4486() - calcWidth(obj) - 6;
            oy = 10;
            if (x == 0 && y == 0) { x = ox; y = oy; }
            posInit = true;
        }
        ox = mc.method_22683().method_4486() - calcWidth(obj) - 6;
        matrices.method_22903();
        // Example: with screen width 400 and calcWidth 100, ox is 294, so x = 294 and y = 10 draw
        // with no shift.
        matrices.method_22904(x - ox, y - 10, 0.0);
        ((InGameHudAccessor)mc.field_1705).invokeRenderScoreboardSidebar(matrices, obj);
        matrices.method_22909();
    }

    private int calcWidth(class_266 obj) {
        int w = mc.field_1772.method_1727(obj.method_1114().getString());
        for (class_267 s : mc.field_1687.method_8428().method_1184(obj)) {
            // Each score row needs its method_1129 text, its method_1126 value and 8 pixels
            // between them.
            int sw = mc.field_1772.method_1727(s.method_1129()) + mc.field_1772.method_1727(String.valueOf(s.method_1126())) + 8;
            if (sw > w) w = sw;
        }
        return w + 6;
    }

    @Override public int getWidth() {
        if (mc.field_1687 == null) return 100;
        class_266 obj = mc.field_1687.method_8428().method_1189(1);
        if (obj == null) obj = mc.field_1687.method_8428().method_1189(2);
        return obj != null ? calcWidth(obj) : 100;
    }

    @Override public int getHeight() {
        if (mc.field_1687 == null) return 0;
        class_266 obj = mc.field_1687.method_8428().method_1189(1);
        if (obj == null) obj = mc.field_1687.method_8428().method_1189(2);
        if (obj == null) return 0;
        // Two fixed 9-pixel rows plus at most 15 score rows; 20 scores give 9 + 9 + 135 = 153.
        return 9 + 9 + Math.min(15, mc.field_1687.method_8428().method_1184(obj).size()) * 9;
    }
}
