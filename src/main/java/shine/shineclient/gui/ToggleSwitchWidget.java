/*
 * Draws a 30 by 14 pixel on/off switch that flips its own flag when clicked and then runs a
 * callback; that flag is its only state, and callers can read or overwrite it.
 */
package shine.shineclient.gui;

import net.minecraft.class_2585;
import net.minecraft.class_339;
import net.minecraft.class_4587;

public class ToggleSwitchWidget extends class_339 {
    private static final int ON = 0xFF818CF8;
    private static final int ON_H = 0xFFA5B4FC;
    private static final int OFF = 0xFF3A3A4A;
    private static final int OFF_H = 0xFF4A4A5A;
    private static final int KNOB = 0xFFFFFFFF;
    private static final int KNOB_OFF = 0xFF888888;

    private boolean toggled;
    private final Runnable onToggle;

    public ToggleSwitchWidget(int x, int y, boolean toggled, Runnable onToggle) {
        super(x, y, 30, 14, class_2585.field_24366);
        this.toggled = toggled;
        this.onToggle = onToggle;
    }

    public boolean isToggled() { return toggled; }
    public void setToggled(boolean v) { this.toggled = v; }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        // The flag flips before the callback runs, so onToggle already sees the new value through
        // isToggled().
        this.toggled = !this.toggled;
        onToggle.run();
    }

    @Override
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (!this.field_22764) return;
        boolean hover = this.method_25367();

        int trackColor = toggled ? (hover ? ON_H : ON) : (hover ? OFF_H : OFF);
        int knobColor = toggled ? KNOB : KNOB_OFF;

        // Track rounded rectangle
        method_25294(matrices, field_22760, field_22761 + 2, field_22760 + field_22758, field_22761 + field_22759 - 2, trackColor);
        // Together with the fill above, three overlapping fills, each narrower and taller than the
        // last (full width at y+2..y+12, inset 2 at y+1..y+13, inset 3 at y..y+14), step the
        // corners to suggest rounding.
        method_25294(matrices, field_22760 + 2, field_22761 + 1, field_22760 + field_22758 - 2, field_22761 + field_22759 - 1, trackColor);
        method_25294(matrices, field_22760 + 3, field_22761, field_22760 + field_22758 - 3, field_22761 + field_22759, trackColor);

        // Knob
        int knobSize = 8;
        // In the 30-wide box the knob sits at x+20 when on and x+2 when off, 2 pixels from either
        // edge, and y+3 centres the 8-pixel knob within the 14-pixel height.
        int knobX = toggled ? field_22760 + field_22758 - knobSize - 2 : field_22760 + 2;
        int knobY = field_22761 + 3;
        method_25294(matrices, knobX, knobY, knobX + knobSize, knobY + knobSize, knobColor);
    }
}
