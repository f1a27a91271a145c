/*
 * Hooks the return of class_757's getFov and, when the Zoom feature reports a positive modifier,
 * replaces the computed field of view with it; a zero modifier leaves the game's value untouched.
 */
package shine.shineclient.mixin;

import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import shine.shineclient.ShineClientMod;

@Mixin(class_757.class)
public class GameRendererMixin {
    @Inject(at = @At("RETURN"), method = "getFov", cancellable = true)
    public void modifyFov(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Double> ci) {
        ShineClientMod instance = ShineClientMod.getInstance();
        double zoomMod = instance.featureManager.zoom.getFovModifier();
        // cancellable = true on the injection is what permits setReturnValue here.
        if (zoomMod > 0.0) {
            ci.setReturnValue(zoomMod);
        }
    }
}
