/*
 * Builds the settings screen for the Ambience color filter: a preset cycler, four minus/plus rows
 * for red, green, blue and opacity, and an enabled toggle. Every click changes the shared Ambience
 * object, saves through ConfigManager.save, then calls method_25426 again. That call empties both
 * widget lists and adds every widget again, so the labels show the new values. Scrolling changes
 * the starting y and rebuilds the same way, and Escape closes the screen.
 */
package shine.shineclient.gui;

import net.minecraft.class_2585;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

import shine.shineclient.config.ConfigManager;
import shine.shineclient.features.Ambience;

public class AmbienceSettingsScreen extends class_437 {
    /**
     * Held by reference, so every edit here changes the object the caller passed in.
     */
    private final Ambience feature;
    /**
     * Scroll offset in pixels, clamped only at zero; it is subtracted from the first row's y, so
     * rows move up as it grows.
     */
    private int scroll;

    public AmbienceSettingsScreen(Ambience feature) {
        super(new class_2585("Ambience Settings"));
        this.feature = feature;
    }

    @Override
    protected void method_25426() {
        // Both lists are emptied first because this method runs again after every change; without
        // this, each rebuild would stack duplicate widgets.
        this.field_22791.clear();
        this.field_22786.clear();
        int cx = this.field_22789 / 2;
        int bw = 320;
        // Only the content rows shift with scroll; the Back button stays pinned at (10, 10).
        int y = 10 - scroll;

        this.method_25411(new StyledButton(10, 10, 56, 20, new class_2585("§7Back"), b -> field_22787.method_1507(new ShineMenuScreen())));

        this.method_25411(new StyledButton(cx - bw / 2, y, bw, 22,
                new class_2585("§7Preset: §f" + feature.getPresetName(feature.preset)),
                b -> {
                    // Wraps around: with three presets, preset 2 goes to 0. After a manual slider
                    // edit sets preset to -1, (-1 + 1) % n gives 0, so the next click applies the
                    // first preset.
                    int next = (feature.preset + 1) % feature.getPresetCount();
                    feature.applyPreset(next);
                    ConfigManager.save();
                    method_25426();
                }));

        // Rows are 22 or 20 tall, so steps of 28 and 26 leave a 6-pixel gap between them.
        y += 28;
        makeSlider(cx - bw / 2, y, "Red", feature.r, 0.0f, 1.0f, 0.05f, "r");
        y += 26;
        makeSlider(cx - bw / 2, y, "Green", feature.g, 0.0f, 1.0f, 0.05f, "g");
        y += 26;
        makeSlider(cx - bw / 2, y, "Blue", feature.b, 0.0f, 1.0f, 0.05f, "b");
        y += 26;
        makeSlider(cx - bw / 2, y, "Opacity", feature.a, 0.0f, 1.0f, 0.05f, "a");

        y += 28;
        this.method_25411(new StyledButton(cx - bw / 2, y, bw, 22,
                new class_2585("§7Enabled: " + (feature.enabled ? "§aON" : "§cOFF")),
                b -> {
                    feature.enabled = !feature.enabled;
                    ConfigManager.save();
                    method_25426();
                }));

        // Saves on every rebuild, including rebuilds caused only by scrolling.
        ConfigManager.save();
    }

    /**
     * Adds a 320-wide row: a 36-wide minus button at x, a label from x+40 to x+280 that does
     * nothing when clicked, and a 36-wide plus button ending at x+320. key chooses which color
     * field the buttons change; any other key changes no field but still resets the preset and
     * saves. value is read only for the label, at build time.
     */
    private void makeSlider(int x, int y, String label, float value, float min, float max, float step, String key) {
        int w = 320;
        this.method_25411(new StyledButton(x, y, 36, 20, new class_2585("§c−"), b -> {
            switch (key) {
                // Clamped at min: from 0.03, a step of 0.05 gives 0.0 rather than -0.02.
                case "r": feature.r = Math.max(min, feature.r - step); break;
                case "g": feature.g = Math.max(min, feature.g - step); break;
                case "b": feature.b = Math.max(min, feature.b - step); break;
                case "a": feature.a = Math.max(min, feature.a - step); break;
            }
            // Any manual edit sets preset to -1, so the preset label no longer names a preset.
            feature.preset = -1;
            ConfigManager.save();
            method_25426();
        }));
        this.method_25411(new StyledButton(x + 40, y, w - 80, 20,
                new class_2585("§7" + label + ": §f" + String.format("%.2f", value)),
                b -> {}));
        this.method_25411(new StyledButton(x + w - 36, y, 36, 20, new class_2585("§a+"), b -> {
            switch (key) {
                // Clamped at max: from 0.98, a step of 0.05 gives 1.0.
                case "r": feature.r = Math.min(max, feature.r + step); break;
                case "g": feature.g = Math.min(max, feature.g + step); break;
                case "b": feature.b = Math.min(max, feature.b + step); break;
                case "a": feature.a = Math.min(max, feature.a + step); break;
            }
            feature.preset = -1;
            ConfigManager.save();
            method_25426();
        }));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Covers the whole screen with a dark fill at alpha 0xC0, then draws the title text;
        // widgets are drawn on top by super.
        method_25294(matrices, 0, 0, this.field_22789, this.field_22790, 0xC0101010);
        this.field_22793.method_1729(matrices, "§b§lAmbience", 74, 16, -1);
        this.field_22793.method_1729(matrices, "§8Color Filter", 74, 30, 0x808080);

        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape closes the screen directly; other keys fall through to the default handling.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) { this.method_25419(); return true; }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        // Each unit of amount moves 20 pixels, and a positive amount lowers scroll; for example,
        // scroll 10 with amount 1 gives max(0, -10) = 0.
        scroll = Math.max(0, scroll - (int)(amount * 20));
        method_25426();
        return true;
    }

    @Override
    public boolean method_25421() { return false; }
}
