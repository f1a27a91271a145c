/*
 * Animates class_465 screens as they open by wrapping render. The head hook advances
 * shineInvProgress, calls method_22903 on the passed stack, then calls method_22904 and
 * method_22905 with eased values, and sets shineInvActive. The return hook calls method_22909 only
 * when that flag is set, so each method_22903 gets one matching call. The fields become
 * per-instance state, so each new screen starts at progress 0 and stops animating once progress
 * reaches 1.
 */
package shine.shineclient.mixin;

import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;
import shine.shineclient.features.Animations;

@Mixin(class_465.class)
public class SmoothInventoryMixin {

    private float shineInvProgress = 0f;
    private boolean shineInvActive = false;
    private class_4587 shineInvMatrices;

    // control: require=0 防止动画失败导致界面崩溃

    @Inject(at = @At("HEAD"), method = "render", require = 0)
    private void onRenderHead(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        ShineClientMod mod = ShineClientMod.getInstance();
        if (mod == null)
            return;
        Animations animations = mod.featureManager.animations;
        if (!animations.enabled || !animations.smoothInventory)
            return;

        Animations.InvAnim style = animations.invAnim;
        if (style == Animations.InvAnim.NONE)
            return;

        class_310 mc = class_310.method_1551();
        if (mc == null)
            return;

        // The step scales with frame delta. With invSpeed 1 and delta 1, each call adds 1/4.4,
        // about 0.227, so progress reaches 1 on the fifth call.
        float inc = delta * animations.invSpeed / 4.4f;
        if (shineInvProgress < 1.0f) {
            shineInvProgress = Math.min(1.0f, shineInvProgress + inc);
            float e = shineInvProgress;
            // An e of 0.5 gives 1 - 0.125 = 0.875, so most of the motion happens in the first
            // frames.
            float eased = 1.0f - (1.0f - e) * (1.0f - e) * (1.0f - e); // ease-out cubic

            int sw = mc.method_22683().method_4486();
            int sh = mc.method_22683().method_4502();

            // The stack is kept in a field so onRenderReturn calls method_22909 on the very object
            // used here.
            shineInvMatrices = matrices;
            shineInvMatrices.method_22903();

            switch (style) {
                case SLIDE_UP:
                    // The offset shrinks from the full height to 0; with sh=480 and eased 0.875 it
                    // is 60.
                    int slideOffset = (int) (sh * (1.0f - eased));
                    shineInvMatrices.method_22904(0, slideOffset, 0);
                    break;

                case FLY_IN:
                    // The scale runs from 0.5 to 1. The offset passed first is half the unscaled
                    // width and height: with sw=800 and scale 0.5 the x offset is 200.
                    float scale = 0.5f + eased * 0.5f;
                    shineInvMatrices.method_22904(sw * (1 - scale) / 2.0f, sh * (1 - scale) / 2.0f, 0);
                    shineInvMatrices.method_22905(scale, scale, 1.0f);
                    break;

                default: {
                    // 默认：从中心轻微放大
                    float gsc = 0.92f + eased * 0.08f;
                    shineInvMatrices.method_22904(sw * (1 - gsc) / 2.0f, sh * (1 - gsc) / 2.0f, 0);
                    shineInvMatrices.method_22905(gsc, gsc, 1.0f);
                    break;
                }
            }
            // Set only on frames that called method_22903. Once progress is 1, the head does
            // nothing and the return hook skips method_22909.
            shineInvActive = true;
        }
    }

    @Inject(at = @At("RETURN"), method = "render", require = 0)
    private void onRenderReturn(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (shineInvActive) {
            shineInvMatrices.method_22909();
            shineInvActive = false;
        }
    }
}
