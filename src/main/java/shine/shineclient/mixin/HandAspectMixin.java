/*
 * Stretches first-person item rendering along x only, so it matches the ratio reported by the
 * screenResolution feature. The scale is applied right after the first method_22903 call in
 * renderFirstPersonItem, so it applies at that pushed matrix level.
 */
package shine.shineclient.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;

@Mixin(class_759.class)
public class HandAspectMixin {
    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_22903()V", ordinal = 0, shift = At.Shift.AFTER), method = "renderFirstPersonItem")
    public void onRenderFirstPersonItem(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        // Both handAspectAdjust and screenResolution must be enabled before anything is scaled.
        if (!ShineClientMod.getInstance().featureManager.handAspectAdjust.enabled) return;
        if (!ShineClientMod.getInstance().featureManager.screenResolution.enabled) return;

        class_310 mc = class_310.method_1551();
        float currentRatio = (float)mc.method_22683().method_4489() / (float)mc.method_22683().method_4506();
        float targetRatio = ShineClientMod.getInstance().featureManager.screenResolution.getTargetRatio();

        // factor is the target divided by the ratio of method_4489 to method_4506; with a current
        // ratio of 1.78 and a target of 1.33, factor is about 0.75, narrowing x only.
        float factor = targetRatio / currentRatio;
        matrices.method_22905(factor, 1.0f, 1.0f);
    }
}
