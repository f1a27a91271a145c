/*
 * Hooks the return of class_329's render, so the mod's hudManager draws after that method
 * finishes, using the same matrices and tickDelta.
 */
package shine.shineclient.mixin;

import net.minecraft.class_329;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;

@Mixin(class_329.class)
public class InGameHUDMixin {
    @Inject(at = @At("RETURN"), method = "render")
    public void onRender(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        ShineClientMod.getInstance().hudManager.render(matrices, tickDelta);
    }
}
