/*
 * While featureManager.noSky.enabled is set, cancels renderSky at its head so none of its body
 * runs; otherwise the method proceeds untouched. Unlike several hooks here, it reads
 * getInstance().featureManager with no null check, so the mod must be set up before the first
 * renderSky call.
 */
package shine.shineclient.mixin;

import net.minecraft.class_4587;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;

@Mixin(class_761.class)
public class NoSkyMixin {
    @Inject(method = "renderSky", at = @At("HEAD"), cancellable = true)
    private void onRenderSky(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        if (ShineClientMod.getInstance().featureManager.noSky.enabled) {
            ci.cancel();
        }
    }
}
