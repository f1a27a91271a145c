/*
 * At the head of each renderFirstPersonItem call, when noWalkAnim is enabled, sets field_6249 and
 * field_6225 of the passed player to 0. The injection does not cancel, so the item still renders
 * with those fields zeroed. The values are overwritten on every call and never restored, so the
 * change lasts beyond this render.
 */
package shine.shineclient.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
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
public class NoWalkAnimMixin {

    @Inject(method = "renderFirstPersonItem", at = @At("HEAD"))
    private void onRenderItem(class_742 player, float tickDelta, float pitch, class_1268 hand,
            float swingProgress, class_1799 item, float equipProgress, class_4587 matrices,
            class_4597 vertexConsumers, int light, CallbackInfo ci) {
        ShineClientMod mod = ShineClientMod.getInstance();
        if (mod == null || mod.featureManager == null)
            return; // Too early

        if (mod.featureManager.noWalkAnim.enabled) {
            player.field_6249 = 0;
            player.field_6225 = 0;
        }
    }
}
