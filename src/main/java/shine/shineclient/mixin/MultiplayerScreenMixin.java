/*
 * After the screen's render returns, passes a band 20 pixels tall, running the full method_4486
 * width along the bottom of the method_4502 height, to class_332.method_25294 with colour
 * 0xC00B0B14. It then writes the "Shine Client" text over it, so both are drawn on top of the
 * screen's own output.
 */
package shine.shineclient.mixin;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_500;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_500.class)
public class MultiplayerScreenMixin {
    @Inject(at = @At("RETURN"), method = "render")
    private void onRender(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        class_310 mc = class_310.method_1551();
        int screenWidth = mc.method_22683().method_4486();
        int screenHeight = mc.method_22683().method_4502();

        // Draw a polished bottom bar
        class_332.method_25294(matrices, 0, screenHeight - 20, screenWidth, screenHeight, 0xC00B0B14);
        // A y of screenHeight - 14 places the text 6 pixels below the band's top edge at
        // screenHeight - 20, and an x of 4 places it 4 pixels in from the left.
        mc.field_1772.method_1729(matrices, "\u00a7bShine Client", 4.0F, screenHeight - 14, 0xFFFFFF);
    }
}
