/*
 * Replaces renderButton for class_339 widgets while field_1755 of method_1551() is a class_429 or
 * its class name contains one of the listed substrings. With no screen, a non-matching screen or
 * field_22764 false, the original method runs. Otherwise it passes the widget's box to
 * method_25294 with a colour chosen by state and draws the label in the middle. It then cancels so
 * the original body is skipped.
 */
package shine.shineclient.mixin;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_429;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 全局按钮样式：将所有设置界面的纹理按钮替换为扁平化端庄样式
 */
@Mixin(class_339.class)
public class ShineButtonMixin {
    @Inject(method = "renderButton", at = @At("HEAD"), cancellable = true)
    private void onRender(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        // 只在设置类界面生效
        class_437 screen = class_310.method_1551().field_1755;
        // With no current screen, every widget keeps its usual rendering.
        if (screen == null)
            return;
        String cn = screen.getClass().getName();
        if (!(screen instanceof class_429 || cn.contains("OptionsScreen") || cn.contains("VideoOptions") || cn.contains("SoundOptions") ||
                cn.contains("ControlsScreen") || cn.contains("ResourcePack") || cn.contains("LanguageOptions") ||
                cn.contains("SkinOptions") || cn.contains("AccessibilityOptions") || cn.contains("ChatOptions"))) {
            return;
        }

        class_339 btn = (class_339) (Object) this;
        if (!btn.field_22764)
            return;

        int bw = btn.method_25368();
        int bh = btn.method_25364();
        // The bounds are inclusive on both sides: a widget at field_22760=10 with width 100 counts
        // mouseX 10 through 110 as hovered.
        boolean hov = mouseX >= btn.field_22760 && mouseX <= btn.field_22760 + bw && mouseY >= btn.field_22761
                && mouseY <= btn.field_22761 + bh;

        // 按钮底色（扁平风格）
        int fillColor;
        // field_22763 is tested before hover, so a widget with it false never shows the hover
        // colours, even under the mouse.
        if (!btn.field_22763) {
            // 禁用状态：深色半透明
            fillColor = 0x661E1E34;
        } else if (hov) {
            // 悬停：高亮
            fillColor = 0xDD3A3A5C;
        } else {
            // 默认：偏深的背景
            fillColor = 0xCC1A1A2E;
        }
        class_332.method_25294(matrices, btn.field_22760, btn.field_22761, btn.field_22760 + bw, btn.field_22761 + bh,
                fillColor);

        class_327 fr = class_310.method_1551().field_1772;
        String label = btn.method_25369().getString();
        int textColor;
        // Text colour follows the same order of checks as the fill colour, so the two always match
        // in state.
        if (!btn.field_22763) {
            textColor = 0xFF666666;
        } else if (hov) {
            textColor = 0xFFFFFFFF;
        } else {
            textColor = 0xFFCCCCCC;
        }
        // The text starts half of bw minus method_1727(label) past the left edge, and half of bh
        // minus 8 below the top. With bw=200, a 50-wide label and bh=20, that is 75 across and 6
        // down.
        fr.method_1729(matrices, label, btn.field_22760 + (bw - fr.method_1727(label)) / 2.0f,
                btn.field_22761 + (bh - 8) / 2.0f, textColor);
        // Only reached for drawn widgets on matching screens, so the original body is skipped just
        // for those.
        ci.cancel();
    }
}
