/*
 * Builds a settings page for a JumpCircle feature as a column of StyledButtons, 320 pixels wide
 * and centred on field_22789 / 2, plus a Back button fixed at the top left. The mode, minus/plus,
 * color and preset buttons each change a field of the feature directly, call ConfigManager.save(),
 * then rerun method_25426, so the whole layout is rebuilt and every label shows the new value. The
 * scroll offset is the only state kept between rebuilds; it is subtracted from the starting y, so
 * scrolling moves every row except Back.
 */
package shine.shineclient.gui;

import net.minecraft.class_2585;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

import shine.shineclient.config.ConfigManager;
import shine.shineclient.features.JumpCircle;

public class JumpCircleSettingsScreen extends class_437 {
    private final JumpCircle feature;
    private int scroll;

    public JumpCircleSettingsScreen(JumpCircle feature) {
        super(new class_2585("Settings"));
        this.feature = feature;
    }

    @Override
    protected void method_25426() {
        // Both lists are emptied before re-adding because every click and scroll reruns this
        // method, and the buttons from the previous layout would otherwise stay next to the new
        // ones.
        this.field_22791.clear();
        this.field_22786.clear();
        
        int cx = this.field_22789 / 2 - 160;
        int y = 10 - this.scroll;
        
        this.method_25411(new StyledButton(10, 10, 56, 20, new class_2585("§7Back"), 
            b -> this.field_22787.method_1507(new ShineMenuScreen())));
        
        // Mode
        String[] modes = {"On Land", "On Jump"};
        // The modulo keeps the label index inside the two-entry array, e.g. a stored mode of 3
        // shows "On Jump".
        int m = feature.mode % 2;
        this.method_25411(new StyledButton(cx, y, 320, 22, new class_2585("§7Mode: §f" + modes[m]), b -> {
            feature.mode = (feature.mode + 1) % 2;
            ConfigManager.save();
            method_25426();
        }));
        y += 28;
        
        // Sliders
        makeSlider(cx, y, "Speed", feature.expansionSpeed, 0.01f, 0.1f, 0.005f); y += 26;
        // Rows step down 26 pixels (a 20-pixel button plus a gap), and Opacity adds 32 to open a
        // wider gap before the color rows; the value passed only feeds the label, since the
        // handlers read the field again by name.
        makeSlider(cx, y, "Fade Speed", feature.fadeSpeed, 0.001f, 0.03f, 0.001f); y += 26;
        makeSlider(cx, y, "Max Radius", feature.maxRadius, 0.5f, 4.0f, 0.1f); y += 26;
        makeSlider(cx, y, "Ring Width", feature.ringWidth, 0.05f, 0.5f, 0.05f); y += 26;
        makeSlider(cx, y, "Opacity", feature.a, 0.1f, 1.0f, 0.05f); y += 32;
        
        // Color
        int w = 102;
        // The first row lowers a channel by 0.05 and the second raises it, clamped to 0..1, and
        // both show the channel scaled to 0..255 with no decimals: r = 1.0 reads "R 255", and one
        // click here leaves 0.95, shown as "R 242". Three 102-pixel buttons with 6-pixel gaps span
        // 318 of the 320 pixels.
        this.method_25411(new StyledButton(cx, y, w, 18, new class_2585("§cR " + String.format("%.0f", feature.r * 255)), b -> {
            feature.r = Math.max(0, feature.r - 0.05f); ConfigManager.save(); method_25426();
        }));
        this.method_25411(new StyledButton(cx + w + 6, y, w, 18, new class_2585("§aG " + String.format("%.0f", feature.g * 255)), b -> {
            feature.g = Math.max(0, feature.g - 0.05f); ConfigManager.save(); method_25426();
        }));
        this.method_25411(new StyledButton(cx + 2*(w + 6), y, w, 18, new class_2585("§9B " + String.format("%.0f", feature.b * 255)), b -> {
            feature.b = Math.max(0, feature.b - 0.05f); ConfigManager.save(); method_25426();
        }));
        y += 22;
        this.method_25411(new StyledButton(cx, y, w, 18, new class_2585("§cR " + String.format("%.0f", feature.r * 255)), b -> {
            feature.r = Math.min(1, feature.r + 0.05f); ConfigManager.save(); method_25426();
        }));
        this.method_25411(new StyledButton(cx + w + 6, y, w, 18, new class_2585("§aG " + String.format("%.0f", feature.g * 255)), b -> {
            feature.g = Math.min(1, feature.g + 0.05f); ConfigManager.save(); method_25426();
        }));
        this.method_25411(new StyledButton(cx + 2*(w + 6), y, w, 18, new class_2585("§9B " + String.format("%.0f", feature.b * 255)), b -> {
            feature.b = Math.min(1, feature.b + 0.05f); ConfigManager.save(); method_25426();
        }));
        y += 28;
        
        // Presets
        String[] names = {"White", "Red", "Green", "Blue", "Yellow", "Cyan", "Purple"};
        float[][] preset = {{1,1,1}, {1,0.2f,0.2f}, {0.2f,1,0.2f}, {0.2f,0.5f,1}, {1,1,0.2f}, {0.2f,1,1}, {0.7f,0.3f,1}};
        // Picks the first preset whose three channels are each within 0.01 of the current color,
        // which absorbs float drift from repeated 0.05 steps; -1 means the label reads "Custom".
        int found = -1;
        for (int i = 0; i < names.length; i++) {
            if (Math.abs(feature.r - preset[i][0]) < 0.01f && Math.abs(feature.g - preset[i][1]) < 0.01f && Math.abs(feature.b - preset[i][2]) < 0.01f) { found = i; break; }
        }
        int fi = found;
        String name = fi >= 0 ? names[fi] : "Custom";
        this.method_25411(new StyledButton(cx, y, 320, 22, new class_2585("§7Preset: §f" + name), b -> {
            // Moves to the preset after the matched one and wraps after the last, e.g. Purple (6)
            // gives (6 + 1) % 7 = 0; with no match fi is -1, so the click picks White.
            int next = (fi + 1) % names.length;
            feature.r = preset[next][0]; feature.g = preset[next][1]; feature.b = preset[next][2];
            ConfigManager.save(); method_25426();
        }));
        
        // Runs on every rebuild, including the first open and each scroll step, so the config is
        // written even when nothing changed.
        ConfigManager.save();
    }

    /**
     * Adds a row of three buttons, minus at x, a 240-wide label and plus at x + 284, spanning the
     * same 320 pixels as the other rows. The handlers choose the field by comparing name with
     * fixed strings, so a name outside that chain gives buttons that only save and rebuild; each
     * step is clamped to [min, max].
     */
    private void makeSlider(int x, int y, String name, float val, float min, float max, float step) {
        this.method_25411(new StyledButton(x, y, 36, 20, new class_2585("§c\u2212"), b -> {
            if (name.equals("Speed")) feature.expansionSpeed = Math.max(min, feature.expansionSpeed - step);
            else if (name.equals("Fade Speed")) feature.fadeSpeed = Math.max(min, feature.fadeSpeed - step);
            else if (name.equals("Max Radius")) feature.maxRadius = Math.max(min, feature.maxRadius - step);
            else if (name.equals("Ring Width")) feature.ringWidth = Math.max(min, feature.ringWidth - step);
            else if (name.equals("Opacity")) feature.a = Math.max(min, feature.a - step);
            ConfigManager.save(); method_25426();
        }));
        this.method_25411(new StyledButton(x + 40, y, 240, 20, new class_2585("§7" + name + ": §f" + String.format("%.2f", val)), b -> {}));
        this.method_25411(new StyledButton(x + 320 - 36, y, 36, 20, new class_2585("§a+"), b -> {
            if (name.equals("Speed")) feature.expansionSpeed = Math.min(max, feature.expansionSpeed + step);
            else if (name.equals("Fade Speed")) feature.fadeSpeed = Math.min(max, feature.fadeSpeed + step);
            else if (name.equals("Max Radius")) feature.maxRadius = Math.min(max, feature.maxRadius + step);
            else if (name.equals("Ring Width")) feature.ringWidth = Math.min(max, feature.ringWidth + step);
            else if (name.equals("Opacity")) feature.a = Math.min(max, feature.a + step);
            ConfigManager.save(); method_25426();
        }));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // The translucent backdrop is filled first and super runs last so the buttons draw over
        // it; the title starts at x 74, just past the Back button's right edge at 66.
        method_25294(matrices, 0, 0, field_22789, field_22790, 0xC0101010);
        field_22793.method_1729(matrices, "§b§lJump Circle", 74, 16, 0xFFFFFFFF);
        field_22793.method_1729(matrices, "§8Settings", 74, 30, 0x808080);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override public boolean method_25404(int k, int s, int m) { if (k == GLFW.GLFW_KEY_ESCAPE) { this.method_25419(); return true; } return super.method_25404(k, s, m); }
    /**
     * Each wheel unit moves 20 pixels: a = -1 raises scroll by 20, a = 1 lowers it, and it stops
     * at 0; truncation means a step smaller than 0.05 moves nothing.
     */
    @Override public boolean method_25401(double mx, double my, double a) { this.scroll = Math.max(0, this.scroll - (int)(a * 20)); this.method_25426(); return true; }
    @Override public boolean method_25421() { return false; }
}
