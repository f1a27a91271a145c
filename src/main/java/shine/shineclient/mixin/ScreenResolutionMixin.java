/*
 * When screenResolution is enabled, multiplies the A00 entry of the matrix that
 * getBasicProjectionMatrix returns by currentRatio / targetRatio. The change is made on the
 * returned object itself through Matrix4fAccessor, so the return value is never replaced. A null
 * return value is left alone.
 */
package shine.shineclient.mixin;

import net.minecraft.class_1159;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import shine.shineclient.ShineClientMod;

@Mixin(class_757.class)
public class ScreenResolutionMixin {

    @Inject(method = "getBasicProjectionMatrix", at = @At("RETURN"))
    private void modifyProjection(class_4184 camera, float tickDelta, boolean changingFov,
            CallbackInfoReturnable<class_1159> cir) {
        if (!ShineClientMod.getInstance().featureManager.screenResolution.enabled)
            return;

        class_1159 original = cir.getReturnValue();
        if (original == null)
            return;

        // Calculate current aspect ratio
        class_310 client = class_310.method_1551();
        float currentRatio = (float) client.method_22683().method_4489() / (float) client.method_22683().method_4506();

        // Target ratio
        float targetRatio = ShineClientMod.getInstance().featureManager.screenResolution.getTargetRatio();

        // For example, a current ratio of 1.778 with a target of 1.333 gives a factor of about
        // 1.333, and equal ratios give 1, which leaves A00 unchanged.
        float factor = currentRatio / targetRatio;

        Matrix4fAccessor acc = (Matrix4fAccessor) (Object) original;
        acc.setA00(acc.getA00() * factor);
    }
}
