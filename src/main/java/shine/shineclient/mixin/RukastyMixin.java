/*
 * Injects into class_759's renderFirstPersonItem just after its first method_22903 call on the
 * matrix stack, and when Rukasty is enabled applies that feature's offsets to the stack before the
 * item is drawn. The hand argument selects the left or right field set, each applied as a
 * translation, then three rotations, then a uniform scale.
 */
package shine.shineclient.mixin;

import net.minecraft.class_1160;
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
import shine.shineclient.features.Rukasty;

@Mixin(class_759.class)
public class RukastyMixin {

    @Inject(method = "renderFirstPersonItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_22903()V", ordinal = 0, shift = At.Shift.AFTER))
    public void onRenderFirstPersonItem(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        ShineClientMod instance = ShineClientMod.getInstance();
        Rukasty rk = instance.featureManager.rukasty;

        // A disabled feature returns before touching the matrices, leaving rendering unchanged.
        if (!rk.enabled) return;

        if (hand == class_1268.field_5810) {
            // Positions are divided by 20, so the preset value -2.0 becomes a 0.1 shift and 4.0
            // becomes 0.2.
            matrices.method_22904(rk.leftPosX / 20.0f, rk.leftPosY / 20.0f, rk.leftPosZ / 20.0f);
            // Rotations follow the translation and run X, then Y, then Z; reordering these calls
            // changes the final pose.
            matrices.method_22907(class_1160.field_20703.method_23214(rk.leftRotX));
            matrices.method_22907(class_1160.field_20705.method_23214(rk.leftRotY));
            matrices.method_22907(class_1160.field_20707.method_23214(rk.leftRotZ));
            matrices.method_22905(rk.leftScale, rk.leftScale, rk.leftScale);
        } else {
            matrices.method_22904(rk.posX / 20.0f, rk.posY / 20.0f, rk.posZ / 20.0f);
            matrices.method_22907(class_1160.field_20703.method_23214(rk.rotX));
            matrices.method_22907(class_1160.field_20705.method_23214(rk.rotY));
            matrices.method_22907(class_1160.field_20707.method_23214(rk.rotZ));
            matrices.method_22905(rk.scale, rk.scale, rk.scale);
        }
    }
}
