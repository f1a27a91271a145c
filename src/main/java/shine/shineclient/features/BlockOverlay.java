/*
 * Stores overlay colour, style options and a preset index. getTargetBox computes a box from the
 * current field_1765 hit: either the plain box at the hit block position, or that block's shape
 * bounds offset to the position.
 */
package shine.shineclient.features;

import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;

public class BlockOverlay extends Feature {
    public float r = 0.3f, g = 0.7f, b = 1.0f, a = 0.4f;
    public boolean fullBlock = false;
    public int mode = 0;
    public boolean edgesOnly = false;
    public float thickness = 2.0f;
    public int preset = 0;
    public boolean throughWalls = false; // render through walls

    private static final float[][] PRESETS = {
        {0.30f, 0.70f, 1.00f},
        {0.00f, 1.00f, 0.00f},
        {1.00f, 0.20f, 0.20f},
        {1.00f, 0.80f, 0.00f},
        {1.00f, 0.00f, 1.00f},
        {0.00f, 1.00f, 1.00f},
        {1.00f, 1.00f, 1.00f},
        {0.50f, 0.00f, 1.00f}
    };

    public BlockOverlay() { super("Block Overlay"); this.hasSettings = true; }

    public void applyPreset(int p) {
        // The modulo wraps non-negative indexes past the eight rows, so p = 9 selects row 1, {0,
        // 1, 0}. Alpha a keeps its value.
        preset = p % PRESETS.length;
        r = PRESETS[preset][0];
        g = PRESETS[preset][1];
        b = PRESETS[preset][2];
    }

    public class_238 getTargetBox() {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1687 == null || mc.field_1765 == null) return null;
        // Only a hit whose type is field_1332 is cast to class_3965 for its position; any other
        // type returns null, as the null checks above do.
        if (mc.field_1765.method_17783() != class_239.class_240.field_1332) return null;
        class_2338 pos = ((class_3965) mc.field_1765).method_17777();
        if (fullBlock) return new class_238(pos);
        class_2680 state = mc.field_1687.method_8320(pos);
        class_265 shape = state.method_26218(mc.field_1687, pos);
        // An empty shape has no bounds to measure, so it falls back to the box built from pos
        // alone.
        if (shape.method_1110()) return new class_238(pos);
        return shape.method_1107().method_996(pos);
    }

    public boolean shouldRender() { return enabled; }
}
