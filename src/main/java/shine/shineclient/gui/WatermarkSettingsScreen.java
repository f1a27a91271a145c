/*
 * Shows five switches that turn Watermark options on and off, stacked in a 240-pixel panel centred
 * horizontally, with a button near the bottom that opens ShineMenuScreen. Each switch's callback
 * flips the matching static flag on Watermark and calls Watermark.saveConfig(). The labels are not
 * widgets: they are drawn during rendering at positions worked out from the same layout numbers
 * the switches use.
 */
package shine.shineclient.gui;

import net.minecraft.class_2585;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import shine.shineclient.features.Watermark;

public class WatermarkSettingsScreen extends class_437 {
    public WatermarkSettingsScreen() {
        super(new class_2585("WaterMark Settings"));
    }
    @Override
    protected void method_25426() {
        this.field_22791.clear();
        this.field_22786.clear();
        int centerX = this.field_22789 / 2;
        int panelWidth = 240;
        int panelX = centerX - panelWidth / 2;
        int startY = 45;
        int rowHeight = 28;

        // The switch flips its own flag while the callback flips Watermark.showFps separately; the
        // two stay equal only because the switch starts from the current value. At panelX + 208
        // the 30-wide switch ends 2 pixels inside the panel's right edge.
        ToggleSwitchWidget showFps = new ToggleSwitchWidget(panelX + panelWidth - 32, startY, Watermark.showFps, () -> { Watermark.showFps = !Watermark.showFps; Watermark.saveConfig(); });
        this.method_25411(showFps);

        ToggleSwitchWidget showPing = new ToggleSwitchWidget(panelX + panelWidth - 32, startY + rowHeight, Watermark.showPing, () -> { Watermark.showPing = !Watermark.showPing; Watermark.saveConfig(); });
        this.method_25411(showPing);

        ToggleSwitchWidget showTime = new ToggleSwitchWidget(panelX + panelWidth - 32, startY + rowHeight * 2, Watermark.showTime, () -> { Watermark.showTime = !Watermark.showTime; Watermark.saveConfig(); });
        this.method_25411(showTime);

        ToggleSwitchWidget showIp = new ToggleSwitchWidget(panelX + panelWidth - 32, startY + rowHeight * 3, Watermark.showIp, () -> { Watermark.showIp = !Watermark.showIp; Watermark.saveConfig(); });
        this.method_25411(showIp);

        ToggleSwitchWidget showBg = new ToggleSwitchWidget(panelX + panelWidth - 32, startY + rowHeight * 4, Watermark.showBg, () -> { Watermark.showBg = !Watermark.showBg; Watermark.saveConfig(); });
        this.method_25411(showBg);

        this.method_25411(new class_4185(centerX - 100, this.field_22790 - 29, 200, 20, new class_2585("§7← Назад"),
            button -> this.field_22787.method_1507(new ShineMenuScreen())));
    }
    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        this.method_25420(matrices);
        int centerX = this.field_22789 / 2;
        // These layout values repeat those in method_25426 and must change together, or the labels
        // drift away from their switches.
        int panelX = centerX - 240 / 2;
        int startY = 45;
        int rowHeight = 28;
        this.field_22793.method_1729(matrices, "§lWaterMark", centerX - this.field_22793.method_1727("§lWaterMark") / 2, 15, 0xFFFFFF);
        this.field_22793.method_1729(matrices, "§7Показ фпс/пинга/времени/айпи", centerX - this.field_22793.method_1727("Показ фпс/пинга/времени/айпи") / 2, 28, 0x888888);
        // Label order must match the order in which the switches are added: row i is drawn at
        // startY + 28 * i + 6, six pixels below the top of its switch.
        String[] labels = {"Показать фпс", "Показать пинг", "Показать время", "Показать айпи", "Фон"};
        for (int i = 0; i < labels.length; i++)
            this.field_22793.method_1729(matrices, labels[i], panelX + 8, startY + rowHeight * i + 6, 0xFFFFFF);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }
    @Override
    public boolean method_25421() { return false; }
}
