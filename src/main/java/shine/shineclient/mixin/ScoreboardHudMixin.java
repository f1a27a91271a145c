/*
 * Cancels ScoreboardHudMod.render at its head on every call, with no setting checked, so none of
 * that method's body ever runs.
 */
package shine.shineclient.mixin;

import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.hud.ScoreboardHudMod;

// 屏蔽 ScoreboardHudMod 的渲染
@Mixin(ScoreboardHudMod.class)
public class ScoreboardHudMixin {
    @Inject(at = @At("HEAD"), method = "render", cancellable = true)
    private void onRender(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        ci.cancel();
    }
}
