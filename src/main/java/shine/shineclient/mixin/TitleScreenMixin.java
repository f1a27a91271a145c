/*
 * Restyles the class_442 screen. After its init runs, the existing buttons are hidden and a column
 * of six StyledButton entries is added. Its render is replaced by a themed background, a centered
 * title and a loop over every button in the screen's list. Both methods read the client, height
 * and buttons through ScreenAccessor, so the drawing in render lines up with the layout set in
 * init.
 */
package shine.shineclient.mixin;

import net.minecraft.class_2585;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_429;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_4587;
import net.minecraft.class_500;
import net.minecraft.class_526;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.gui.ShineMenuScreen;
import shine.shineclient.gui.StyledButton;
import shine.shineclient.gui.Theme;
import shine.shineclient.gui.ThemeManager;

@Mixin(class_442.class)
public abstract class TitleScreenMixin {

    @Inject(method = "init", at = @At("TAIL"))
    private void replaceButtons(CallbackInfo ci) {
        ScreenAccessor acc = (ScreenAccessor) this;
        // Hide all vanilla buttons
        for (class_339 btn : acc.getButtons()) {
            // Buttons are only flagged, not removed, so they stay in the list that render loops
            // over later.
            btn.field_22764 = false;
        }

        class_442 self = (class_442) (Object) this;
        int w = acc.getClient().method_22683().method_4486();
        int cx = w / 2;
        // Button column starts below the "Shine Client" title
        int baseY = acc.getHeight() / 4 + 48;

        // === MENU ===
        acc.invokeAddButton(new StyledButton(cx - 100, baseY - 24, 200, 24,
                new class_2585("§l§bSingleplayer"),
                b -> acc.getClient().method_1507(new class_526(self))));

        acc.invokeAddButton(new StyledButton(cx - 100, baseY + 2, 200, 24,
                new class_2585("§lMultiplayer"),
                b -> acc.getClient().method_1507(new class_500(self))));

        acc.invokeAddButton(new StyledButton(cx - 100, baseY + 28, 200, 24,
                new class_2585("§lМоды"), b -> {
                    // Try to open Mod Menu
                    try {
                        // The class is looked up by name at click time. A missing class, a missing
                        // one-screen constructor or a failing constructor all land in the catch,
                        // which opens ShineMenuScreen instead.
                        Class<?> modScreen = Class.forName("com.terraformersmc.modmenu.gui.ModsScreen");
                        acc.getClient().method_1507((class_437)
                                modScreen.getConstructor(class_437.class).newInstance(self));
                    } catch (Exception e) {
                        // If Mod Menu not installed, open Shine menu
                        acc.getClient().method_1507(new ShineMenuScreen());
                    }
                }));

        acc.invokeAddButton(new StyledButton(cx - 100, baseY + 54, 200, 24,
                new class_2585("§l§bUtilities"),
                b -> acc.getClient().method_1507(new ShineMenuScreen())));

        acc.invokeAddButton(new StyledButton(cx - 100, baseY + 80, 200, 24,
                new class_2585("§lSettings"),
                b -> acc.getClient().method_1507(
                        new class_429(self, acc.getClient().field_1690))));

        acc.invokeAddButton(new StyledButton(cx - 100, baseY + 106, 200, 24,
                new class_2585("§7Quit"),
                b -> acc.getClient().method_1592()));
    }

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void onRender(class_4587 ms, int mx, int my, float delta, CallbackInfo ci) {
        ScreenAccessor acc = (ScreenAccessor) this;
        Theme theme = ThemeManager.getTheme();
        int w = acc.getClient().method_22683().method_4486();
        int h = acc.getHeight();
        int cx = w / 2;

        // Background
        class_332.method_25294(ms, 0, 0, w, h, theme.bg);

        // Accent top line
        class_332.method_25294(ms, 0, 0, w, 2, theme.accent);

        // Title
        int topY = h / 4 - 16;
        // Text x is cx minus half the value method_1727 returns for the same string. With h 240,
        // topY is 44, the accent line sits at 64 and the first button starts 20 pixels lower at
        // 84.
        acc.getClient().field_1772.method_1729(ms,
                "§b§lShine Client",
                cx - acc.getClient().field_1772.method_1727("§b§lShine Client") / 2f,
                topY, 0xFFFFFF);

        // Accent line under title
        class_332.method_25294(ms, cx - 100, topY + 20, cx + 100, topY + 21, theme.accent);

        // Render buttons manually
        for (class_339 btn : acc.getButtons()) {
            btn.method_25394(ms, mx, my, delta);
        }

        // Cancelling at HEAD skips the screen's own render body, so everything drawn on this
        // screen comes from the code above.
        ci.cancel();
    }
}
