/*
 * Draws a flat button instead of the superclass look: an optional filled background whose shade
 * depends on hover and field_22763, an optional 2-pixel accent strip on the left edge, and the
 * message centred in the box.
 */
package shine.shineclient.gui;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4185;
import net.minecraft.class_4587;

public class StyledButton extends class_4185 {
    private int accentColor = 0xFF818CF8;
    private boolean ghost;
    private boolean accentBar;

    public StyledButton(int x, int y, int w, int h, class_2561 msg, class_4241 action) {
        super(x, y, w, h, msg, action);
    }

    /**
     * Each setter returns this so that calls can be chained onto the constructor.
     */
    public StyledButton setGhost() { ghost = true; return this; }
    public StyledButton setAccentBar() { accentBar = true; return this; }
    public StyledButton setAccentColor(int c) { accentColor = c; return this; }

    @Override
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (!this.field_22764) return;
        boolean hover = this.method_25367();
        if (!ghost) {
            int bg = 0xFF13131F;
            if (hover && this.field_22763) bg = 0xFF1E1E2E;
            else if (!this.field_22763) bg = 0xFF0E0E18;
            method_25294(matrices, this.field_22760, this.field_22761, this.field_22760 + this.field_22758, this.field_22761 + this.field_22759, bg);
        }
        if (accentBar) {
            method_25294(matrices, this.field_22760, this.field_22761, this.field_22760 + 2, this.field_22761 + this.field_22759, accentColor);
        }
        class_327 textRenderer = class_310.method_1551().field_1772;
        String msg = this.method_25369().getString();
        int textColor;
        // Ghost buttons use the accent color as their hover highlight, while solid ones brighten
        // the text instead; when field_22763 is false the text takes the dim 0xFF6B7280, except
        // that a hovered ghost button still takes the accent color.
        if (ghost) {
            textColor = hover ? accentColor : (this.field_22763 ? 0xFFCCCCCC : 0xFF6B7280);
        } else {
            textColor = this.field_22763 ? (hover ? 0xFFFFFFFF : 0xFFCCCCCC) : 0xFF6B7280;
        }
        // Centring uses the text width and a 9-pixel text height, so a 20-pixel-high button puts
        // the text at y + 5.5.
        textRenderer.method_1729(matrices, msg, this.field_22760 + (this.field_22758 - textRenderer.method_1727(msg)) / 2.0F, this.field_22761 + (this.field_22759 - 9) / 2.0F, textColor);
    }
}
