/*
 * While featureManager.nickHider.enabled is true, cancels renderLabelIfPresent at its head, so no
 * label is drawn for any class_742 passed in. The null checks on the mod instance and on
 * featureManager let the hook run before setup is done, and any exception is discarded, which
 * leaves the label to render as usual.
 */
package shine.shineclient.mixin;

import net.minecraft.class_1007;
import net.minecraft.class_2561;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;

@Mixin(class_1007.class)
public abstract class NickHiderMixin {
    @Inject(at = @At("HEAD"), method = "renderLabelIfPresent", cancellable = true)
    protected void onRenderLabel(class_742 player, class_2561 text, class_4587 matrices,
            class_4597 vertexConsumers, int light, CallbackInfo ci) {
        try {
            ShineClientMod mod = ShineClientMod.getInstance();
            if (mod != null && mod.featureManager != null && mod.featureManager.nickHider.enabled) {
                ci.cancel();
            }
        } catch (Exception e) {
        }
    }
}
