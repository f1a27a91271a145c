/*
 * Draws W, A, S, D and SPACE boxes that light up while method_1434 is true for the matching
 * field_1690 binding. render lays out three rows around the widget's horizontal centre, and
 * drawKey paints each box and centres its label.
 */
package shine.shineclient.hud;

import net.minecraft.class_304;
import net.minecraft.class_332;
import net.minecraft.class_4587;

public class KeystrokesMod extends HUDElement {

    private static final int KS = 26;
    private static final int GAP = 3;
    private static final int SPACE_W = 60;

    public KeystrokesMod() {
        super("Keystrokes", 40, 50);
    }

    @Override
    public void render(class_4587 matrices, float tickDelta) {
        // The centre is x + 40; W spans -11 to +11 from it, A, S and D span -35 to -13, -11 to 11
        // and 13 to 35 with 2 px gaps, and SPACE spans -35 to 35, so everything fits in the 80 px
        // width.
        int centerX = x + (getWidth() / 2);
        int keyY = y + 2;

        // W row
        drawKey(matrices, centerX - 11, keyY, 22, 22, mc.field_1690.field_1894, "W");

        // 25 = a 22 px key plus a 3 px gap; the last row ends at y + 74, inside the 80 px height.
        keyY += 25;

        // A S D row
        drawKey(matrices, centerX - 35, keyY, 22, 22, mc.field_1690.field_1913, "A");
        drawKey(matrices, centerX - 11, keyY, 22, 22, mc.field_1690.field_1881, "S");
        drawKey(matrices, centerX + 13, keyY, 22, 22, mc.field_1690.field_1849, "D");

        keyY += 25;

        // Space row
        int spaceX = centerX - 35;
        drawKey(matrices, spaceX, keyY, 70, 22, mc.field_1690.field_1903, "SPACE");
    }

    private void drawKey(class_4587 matrices, int kx, int ky, int kw, int kh, class_304 key, String label) {
        boolean pressed = key.method_1434();

        int bgColor, borderColor, textColor;
        if (pressed) {
            bgColor = 0xDD3B82F6;     // blue semi-transparent
            borderColor = 0xFF5A9CF6;  // blue border
            textColor = 0xFFFFFFFF;
        } else {
            bgColor = 0x22141428;     // nearly invisible background
            borderColor = 0x221A1A3E;
            textColor = 0xFF666688;
        }

        // Draw border
        class_332.method_25294(matrices, kx, ky, kx + kw, ky + kh, borderColor);
        // Draw inner background (2px inset)
        class_332.method_25294(matrices, kx + 2, ky + 2, kx + kw - 2, ky + kh - 2, bgColor);

        // Text
        int tw = mc.field_1772.method_1727(label);
        // Centres the label; with kh 22 and a 9 px text height ty is ky + 6, since (22 - 9) / 2
        // truncates to 6.
        int tx = kx + (kw - tw) / 2;
        int ty = ky + (kh - 9) / 2;
        // The label and its shadow are drawn only when tx is not negative; the box itself is
        // always drawn.
        if (tx >= 0) {
            // The shadow goes first, 1 px down and right, so the real label is painted over it.
            mc.field_1772.method_1729(matrices, label, tx + 1, ty + 1, 0x22000000); // shadow
            mc.field_1772.method_1729(matrices, label, tx, ty, textColor);
        }
    }

    @Override
    public int getWidth() { return 80; }

    @Override
    public int getHeight() { return 80; }
}
