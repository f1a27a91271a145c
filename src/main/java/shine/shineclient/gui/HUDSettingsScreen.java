/*
 * Editing screen for one HUDElement. It nudges the element's x and y by 5, toggles it and resets
 * its position. It then adds extra controls chosen by the element's runtime type (stopwatch,
 * shield status colors, item cooldown mode, potion effect style), followed by the shared controls
 * from HudSettingsUI.addSettings. Each click or scroll clears and rebuilds every widget from the
 * element's current values, and each rebuild ends with a save. A WatermarkHud is sent to its own
 * screen instead. During rendering, the screen draws the header and, for a stopwatch, refreshes
 * the time label every frame.
 */
package shine.shineclient.gui;

import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

import shine.shineclient.config.ConfigManager;
import shine.shineclient.hud.HUDElement;
import shine.shineclient.hud.ItemCooldownHud;
import shine.shineclient.hud.PotionEffectsMod;
import shine.shineclient.hud.ShieldStatusMod;
import shine.shineclient.hud.StopwatchMod;
import shine.shineclient.hud.WatermarkHud;
import shine.shineclient.mixin.ScreenAccessor;

public class HUDSettingsScreen extends class_437 {
    /**
     * Changed in place by every button; the instanceof checks in method_25426 and method_25394
     * decide which extra controls exist.
     */
    private final HUDElement element;
    private int scroll;
    /**
     * Recomputed from the current width on each rebuild.
     */
    private int cx;
    /**
     * Assigned only in the StopwatchMod branch; method_25394 writes to it only under the same type
     * check.
     */
    private StyledButton timeLabel;
    /**
     * Width of the control column; rows start at cx - 140 so the column is centred.
     */
    private static final int CARD_W = 280;

    public HUDSettingsScreen(HUDElement element) {
        super(new class_2585("HUD Settings"));
        this.element = element;
    }

    @Override
    protected void method_25426() {
        // Checked before anything is cleared or added, so a watermark element always opens its own
        // screen and gets no widgets here.
        if (element instanceof WatermarkHud) {
            class_310.method_1551().method_1507(new WatermarkSettingsScreen());
            return;
        }
        this.field_22791.clear();
        this.field_22786.clear();
        this.cx = this.field_22789 / 2;
        int left = cx - CARD_W / 2;
        // Content begins 48 pixels down, moved up by scroll; the Back button stays fixed.
        int y = 48 - scroll;

        this.method_25411(new StyledButton(10, 10, 56, 20, new class_2585("§7← Back"),
                b -> field_22787.method_1507(new ShineMenuScreen())));

        // X moves in steps of 5, clamped from 0 to this screen's width at click time. These clicks
        // do not save directly; the save at the end of the rebuild started by method_25426 stores
        // the new position.
        this.method_25411(new StyledButton(left, y, 50, 20, new class_2585("§cX−"),
                b -> { element.x = Math.max(0, element.x - 5); method_25426(); }));
        this.method_25411(new StyledButton(left + 54, y, 172, 20, new class_2585("§7X: §f" + element.x),
                b -> {}));
        this.method_25411(new StyledButton(left + CARD_W - 50, y, 50, 20, new class_2585("§aX+"),
                b -> { element.x = Math.min(this.field_22789, element.x + 5); method_25426(); }));

        y += 26;
        // Same as X, but clamped from 0 to the screen height.
        this.method_25411(new StyledButton(left, y, 50, 20, new class_2585("§cY−"),
                b -> { element.y = Math.max(0, element.y - 5); method_25426(); }));
        this.method_25411(new StyledButton(left + 54, y, 172, 20, new class_2585("§7Y: §f" + element.y),
                b -> {}));
        this.method_25411(new StyledButton(left + CARD_W - 50, y, 50, 20, new class_2585("§aY+"),
                b -> { element.y = Math.min(this.field_22790, element.y + 5); method_25426(); }));

        y += 30;
        // The enabled switch saves right away; the rebuild it triggers saves again.
        this.method_25411(new ToggleSwitchWidget(left, y + 2, element.enabled,
                () -> { element.enabled = !element.enabled; ConfigManager.save(); method_25426(); }));

        y += 24;
        // Reset always puts the element at (10, 10), whatever position it started from.
        this.method_25411(new StyledButton(left, y, 160, 20, new class_2585("§7Reset Position"),
                b -> { element.x = 10; element.y = 10; method_25426(); }));

        y += 28;
        if (element instanceof StopwatchMod) {
            StopwatchMod sw = (StopwatchMod) element;
            // The Start/Stop label reflects running at build time; because each click rebuilds the
            // screen, the label stays current.
            this.method_25411(new StyledButton(left, y, 160, 20,
                    new class_2585(sw.running ? "§e■ Stop" : "§a▶ Start"),
                    b -> { sw.toggle(); method_25426(); }));
            y += 26;
            this.method_25411(new StyledButton(left, y, 160, 20,
                    new class_2585("§c↺ Reset"),
                    b -> { sw.reset(); method_25426(); }));
            y += 26;
            // its text is set each frame in render
            timeLabel = this.method_25411(new StyledButton(left, y, 160, 20, new class_2585(""), b -> {}));
            y += 28;
        }
        if (element instanceof ShieldStatusMod) {
            ShieldStatusMod ss = (ShieldStatusMod) element;
            // Three 89-wide buttons with 6-pixel gaps take 3*89 + 2*6 = 279 of the 280-pixel card
            // width.
            int bw = 89;
            int bh = 16;

            this.method_25411(new StyledButton(left, y, CARD_W, bh + 4, new class_2585("§bSelf Color"),
                    b -> {}));
            y += 22;
            // Channels move in steps of 10, clamped from 0 to 255: from 250, plus gives 255, and
            // from 5, minus gives 0.
            this.method_25411(new StyledButton(left, y, bw, bh, new class_2585("§cR-"), b -> { ss.selfR = Math.max(0, ss.selfR - 10); method_25426(); }));
            this.method_25411(new StyledButton(left + bw + 6, y, bw, bh, new class_2585("§c" + ss.selfR), b -> {}));
            this.method_25411(new StyledButton(left + 2*(bw+6), y, bw, bh, new class_2585("§cR+"), b -> { ss.selfR = Math.min(255, ss.selfR + 10); method_25426(); }));
            y += 20;
            this.method_25411(new StyledButton(left, y, bw, bh, new class_2585("§aG-"), b -> { ss.selfG = Math.max(0, ss.selfG - 10); method_25426(); }));
            this.method_25411(new StyledButton(left + bw + 6, y, bw, bh, new class_2585("§a" + ss.selfG), b -> {}));
            this.method_25411(new StyledButton(left + 2*(bw+6), y, bw, bh, new class_2585("§aG+"), b -> { ss.selfG = Math.min(255, ss.selfG + 10); method_25426(); }));
            y += 20;
            this.method_25411(new StyledButton(left, y, bw, bh, new class_2585("§9B-"), b -> { ss.selfB = Math.max(0, ss.selfB - 10); method_25426(); }));
            this.method_25411(new StyledButton(left + bw + 6, y, bw, bh, new class_2585("§9" + ss.selfB), b -> {}));
            this.method_25411(new StyledButton(left + 2*(bw+6), y, bw, bh, new class_2585("§9B+"), b -> { ss.selfB = Math.min(255, ss.selfB + 10); method_25426(); }));
            y += 26;

            this.method_25411(new StyledButton(left, y, CARD_W, bh + 4, new class_2585("§cEnemy Color"),
                    b -> {}));
            y += 22;
            // Enemy color rows use the same layout, step and clamping as the self color rows.
            this.method_25411(new StyledButton(left, y, bw, bh, new class_2585("§cR-"), b -> { ss.enemyR = Math.max(0, ss.enemyR - 10); method_25426(); }));
            this.method_25411(new StyledButton(left + bw + 6, y, bw, bh, new class_2585("§c" + ss.enemyR), b -> {}));
            this.method_25411(new StyledButton(left + 2*(bw+6), y, bw, bh, new class_2585("§cR+"), b -> { ss.enemyR = Math.min(255, ss.enemyR + 10); method_25426(); }));
            y += 20;
            this.method_25411(new StyledButton(left, y, bw, bh, new class_2585("§aG-"), b -> { ss.enemyG = Math.max(0, ss.enemyG - 10); method_25426(); }));
            this.method_25411(new StyledButton(left + bw + 6, y, bw, bh, new class_2585("§a" + ss.enemyG), b -> {}));
            this.method_25411(new StyledButton(left + 2*(bw+6), y, bw, bh, new class_2585("§aG+"), b -> { ss.enemyG = Math.min(255, ss.enemyG + 10); method_25426(); }));
            y += 20;
            this.method_25411(new StyledButton(left, y, bw, bh, new class_2585("§9B-"), b -> { ss.enemyB = Math.max(0, ss.enemyB - 10); method_25426(); }));
            this.method_25411(new StyledButton(left + bw + 6, y, bw, bh, new class_2585("§9" + ss.enemyB), b -> {}));
            this.method_25411(new StyledButton(left + 2*(bw+6), y, bw, bh, new class_2585("§9B+"), b -> { ss.enemyB = Math.min(255, ss.enemyB + 10); method_25426(); }));
            y += 26;

            // The switch and the label beside it both flip the same flag, so clicking either one
            // toggles the border.
            this.method_25411(new ToggleSwitchWidget(left, y + 2, ss.showBorder, () -> { ss.showBorder = !ss.showBorder; method_25426(); }));
            this.method_25411(new StyledButton(left + 50, y, 140, 20, new class_2585("§7Show Border"), b -> { ss.showBorder = !ss.showBorder; method_25426(); }));
            y += 26;
            this.method_25411(new ToggleSwitchWidget(left, y + 2, ss.showBackground, () -> { ss.showBackground = !ss.showBackground; method_25426(); }));
            this.method_25411(new StyledButton(left + 50, y, 140, 20, new class_2585("§7Show Background"), b -> { ss.showBackground = !ss.showBackground; method_25426(); }));
        }

        if (element instanceof ItemCooldownHud) {
            ItemCooldownHud ic = (ItemCooldownHud) element;
            // mode is handled as two values: 0 shows Detailed and anything else shows Compact; a
            // click turns 0 into 1 and any other value into 0.
            this.method_25411(new StyledButton(left, y, CARD_W, 20, new class_2585("§7Mode: " + (ic.mode == 0 ? "§bDetailed" : "§aCompact")),
                    b -> { ic.mode = ic.mode == 0 ? 1 : 0; method_25426(); }));
            y += 26;
        }

        if (element instanceof PotionEffectsMod) {
            PotionEffectsMod pe = (PotionEffectsMod) element;
            this.method_25411(new ToggleSwitchWidget(left, y + 2, pe.showBorder, () -> { pe.showBorder = !pe.showBorder; method_25426(); }));
            this.method_25411(new StyledButton(left + 50, y, 140, 20, new class_2585("§7Show Border"), b -> { pe.showBorder = !pe.showBorder; method_25426(); }));
            y += 26;
            this.method_25411(new ToggleSwitchWidget(left, y + 2, pe.showBackground, () -> { pe.showBackground = !pe.showBackground; method_25426(); }));
            this.method_25411(new StyledButton(left + 50, y, 140, 20, new class_2585("§7Show Background"), b -> { pe.showBackground = !pe.showBackground; method_25426(); }));
        }

        ConfigManager.save();
        // The shared controls start at y or at 210 - scroll, whichever is larger, so a short
        // type-specific block still leaves them at the fixed line. The screen is passed as
        // ScreenAccessor so the helper can add buttons through invokeAddButton.
        HudSettingsUI.addSettings((ScreenAccessor) this, element, cx - CARD_W/2, Math.max(y, 210 - scroll));
    }

    @Override
    public void method_25394(class_4587 matrices, int mx, int my, float delta) {
        Theme t = ThemeManager.getTheme();
        // Background, accent line and secondary text colors come from the current theme on each
        // frame.
        method_25294(matrices, 0, 0, this.field_22789, this.field_22790, t.bg);
        method_25294(matrices, 0, 0, this.field_22789, 1, t.accent);
        this.field_22793.method_1729(matrices, "§b§l" + element.name + " Settings", 74, 16, -1);
        this.field_22793.method_1729(matrices, "§8Position & Options", 74, 30, t.textSecondary);
        if (element instanceof StopwatchMod) {
            long total = ((StopwatchMod) element).getElapsed();
            // Splits elapsed milliseconds into parts: 83456 gives m = 1, s = 23, ms = 45
            // (hundredths), shown as 01:23.45. Minutes do not wrap, so 100 minutes prints as 100.
            int m = (int)(total / 60000), s = (int)((total % 60000) / 1000), ms = (int)((total % 1000) / 10);
            timeLabel.method_25355(new class_2585("§7Time: §f" + String.format("%02d:%02d.%02d", m, s, ms)));
        }
        super.method_25394(matrices, mx, my, delta);
    }

    @Override
    public boolean method_25421() { return false; }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Right Shift closes the screen as well as Escape.
        if (keyCode == GLFW.GLFW_KEY_RIGHT_SHIFT || keyCode == GLFW.GLFW_KEY_ESCAPE) { this.method_25419(); return true; }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25401(double mx, double my, double amount) {
        // Same scrolling as the other settings screens: 20 pixels per unit of amount, never below
        // zero, followed by a full rebuild.
        scroll = Math.max(0, scroll - (int)(amount * 20));
        method_25426();
        return true;
    }
}
