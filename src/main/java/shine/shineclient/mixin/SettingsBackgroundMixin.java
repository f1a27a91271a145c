/*
 * Replaces renderBackground on class_437 for screens that are class_429 instances or whose runtime
 * class name contains one of the listed substrings. For those, it covers the field_22789 by
 * field_22790 area with 0xFF0B0B14, adds a 1-pixel strip at the top in the accent colour, and
 * cancels so the original body is skipped. Every other screen gets its usual background.
 */
package shine.shineclient.mixin;

import net.minecraft.class_332;
import net.minecraft.class_429;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
public class SettingsBackgroundMixin {
    @Inject(method = "renderBackground(Lnet/minecraft/client/util/math/MatrixStack;)V", at = @At("HEAD"), cancellable = true)
    private void onRenderBackground(class_4587 matrices, CallbackInfo ci) {
        class_437 self = (class_437) (Object) this;
        // The tests use the runtime class name, so a subclass or another mod's screen also matches
        // on a substring; any name containing "ResourcePack" is caught. This list has "Snooper",
        // but ShineButtonMixin's list does not, so such a screen gets this background with its
        // buttons drawn as usual.
        String className = self.getClass().getName();

        // 识别设置界面
        if (self instanceof class_429 || className.contains("OptionsScreen") ||
                className.contains("VideoOptions") ||
                className.contains("SoundOptions") ||
                className.contains("ControlsScreen") ||
                className.contains("ResourcePack") ||
                className.contains("LanguageOptions") ||
                className.contains("SkinOptions") ||
                className.contains("AccessibilityOptions") ||
                className.contains("ChatOptions") ||
                className.contains("Snooper")) {

            int w = self.field_22789;
            int h = self.field_22790;
            int accentColor = 0xFF3B82F6; // Shine 蓝色

            // 1. 深色主背景
            class_332.method_25294(matrices, 0, 0, w, h, 0xFF0B0B14);
            // 2. 顶部装饰线
            class_332.method_25294(matrices, 0, 0, w, 1, accentColor);

            ci.cancel();
        }
    }
}
