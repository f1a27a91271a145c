/*
 * Adds type-specific controls to another screen through ScreenAccessor, stacking 150-wide buttons
 * 28 pixels apart from startY. It adds a header toggle, a background toggle with text and
 * background color cycles, and a vertical-layout toggle, each only when the element is an instance
 * of the matching settings type. These buttons change their own label in place and save right away
 * instead of rebuilding the screen.
 */
package shine.shineclient.gui;

import net.minecraft.class_2585;

import shine.shineclient.config.ConfigManager;
import shine.shineclient.hud.ArmorSettings;
import shine.shineclient.hud.ColorSettings;
import shine.shineclient.hud.HUDElement;
import shine.shineclient.hud.HeaderSettings;
import shine.shineclient.mixin.ScreenAccessor;

public class HudSettingsUI {
    /**
     * Parallel arrays: COLORS[i] is labelled COLOR_NAMES[i], and BG_COLORS pairs with BG_NAMES the
     * same way, so each pair must keep the same length and order. BG_COLORS carry an alpha byte at
     * the top, while COLORS are plain RGB.
     */
    private static final int[] COLORS = {0xFFFFFF, 0xFF5555, 0x55FF55, 0x5555FF, 0xFFFF55, 0xAAAAFF, 0x55FFFF};
    private static final String[] COLOR_NAMES = {"White", "Red", "Green", "Blue", "Yellow", "Purple", "Cyan"};
    private static final int[] BG_COLORS = {0x80000000, 0xFF000000, 0x66000000, 0x00000000};
    private static final String[] BG_NAMES = {"Dark", "Black", "Semi", "None"};
    
    /**
     * cx is used as the left edge of every button, not as a centre. y is local, so the caller does
     * not learn where the last button ended.
     */
    public static void addSettings(ScreenAccessor screen, HUDElement mod, int cx, int startY) {
        int y = startY;
        
        if (mod instanceof HeaderSettings) {
            HeaderSettings hs = (HeaderSettings) mod;
            // The click flips the value through the setter, then reads the getter again for the
            // new label, so the label matches what the setter stored.
            screen.invokeAddButton(new StyledButton(cx, y, 150, 20, 
                    new class_2585("Header: " + (hs.getShowHeader() ? "ON" : "OFF")),
                    button -> {
                        hs.setShowHeader(!hs.getShowHeader());
                        button.method_25355(new class_2585("Header: " + (hs.getShowHeader() ? "ON" : "OFF")));
                        ConfigManager.save();
                    }));
            y += 28;
        }
        
        if (mod instanceof ColorSettings) {
            ColorSettings cs = (ColorSettings) mod;
            screen.invokeAddButton(new StyledButton(cx, y, 150, 20,
                    new class_2585("BG: " + (cs.getShowBackground() ? "ON" : "OFF")),
                    button -> {
                        cs.setShowBackground(!cs.getShowBackground());
                        button.method_25355(new class_2585("BG: " + (cs.getShowBackground() ? "ON" : "OFF")));
                        ConfigManager.save();
                    }));
            y += 28;
            
            int current = cs.getTextColor();
            int ci = 0;
            // Looks up the index of the current color; a color missing from the table, for example
            // 0x123456, shows as White, and the first click moves it to Red.
            for (int i = 0; i < COLORS.length; i++) if (COLORS[i] == current) { ci = i; break; }
            // A one-element array lets the lambda keep and update the index across clicks, because
            // captured locals must be effectively final.
            final int[] cir = {ci};
            
            screen.invokeAddButton(new StyledButton(cx, y, 150, 20,
                    new class_2585("Text: " + COLOR_NAMES[cir[0]]),
                    button -> {
                        // Wraps around: after Cyan (index 6) comes White (index 0).
                        cir[0] = (cir[0] + 1) % COLORS.length;
                        cs.setTextColor(COLORS[cir[0]]);
                        button.method_25355(new class_2585("Text: " + COLOR_NAMES[cir[0]]));
                        ConfigManager.save();
                    }));
            y += 28;
            
            int currentBg = cs.getBgColor();
            int bi = 0;
            // An unmatched background color shows as Dark, and the first click moves it to Black.
            for (int i = 0; i < BG_COLORS.length; i++) if (BG_COLORS[i] == currentBg) { bi = i; break; }
            final int[] bir = {bi};
            
            screen.invokeAddButton(new StyledButton(cx, y, 150, 20,
                    new class_2585("BG Color: " + BG_NAMES[bir[0]]),
                    button -> {
                        // Wraps from None (index 3) back to Dark (index 0).
                        bir[0] = (bir[0] + 1) % BG_COLORS.length;
                        cs.setBgColor(BG_COLORS[bir[0]]);
                        button.method_25355(new class_2585("BG Color: " + BG_NAMES[bir[0]]));
                        ConfigManager.save();
                    }));
            y += 28;
        }
        
        if (mod instanceof ArmorSettings) {
            ArmorSettings as = (ArmorSettings) mod;
            screen.invokeAddButton(new StyledButton(cx, y, 150, 20,
                    new class_2585("Vertical: " + (as.isVertical() ? "ON" : "OFF")),
                    button -> {
                        // Uses the same pattern as the other toggles: flip, relabel from the
                        // getter, then save.
                        as.setVertical(!as.isVertical());
                        button.method_25355(new class_2585("Vertical: " + (as.isVertical() ? "ON" : "OFF")));
                        ConfigManager.save();
                    }));
            y += 28;
        }
    }
}
