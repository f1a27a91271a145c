/*
 * Shrinks certain held items in first-person rendering when renderTweaks is enabled. Right after
 * the first method_22903 call in renderFirstPersonItem, it scales the matrices uniformly, by
 * shieldScale for class_1802.field_8255 or by totemScale for field_8288, when the matching toggle
 * is set. Exceptions are swallowed, so rendering continues unscaled.
 */
package shine.shineclient.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;
import shine.shineclient.features.RenderTweaks;

@Mixin(class_759.class)
public class LowFireShieldMixin {

    @Inject(method = "renderFirstPersonItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_22903()V", ordinal = 0, shift = At.Shift.AFTER))
    public void onRenderFirstPersonItem(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        try {
            ShineClientMod mod = ShineClientMod.getInstance();
            if (mod == null || mod.featureManager == null) return;
            RenderTweaks rt = mod.featureManager.renderTweaks;
            if (!rt.enabled) return;

            // 盾牌缩小
            if (rt.smallShield && !item.method_7960() && item.method_7909() == class_1802.field_8255) {
                // Scales all three axes equally; a value of 0.5 halves the item about the current
                // origin.
                matrices.method_22905(rt.shieldScale, rt.shieldScale, rt.shieldScale);
            }

            // 图腾缩小
            if (rt.smallTotem && !item.method_7960() && item.method_7909() == class_1802.field_8288) {
                matrices.method_22905(rt.totemScale, rt.totemScale, rt.totemScale);
            }
        } catch (Exception ignored) {
        }
    }
}
