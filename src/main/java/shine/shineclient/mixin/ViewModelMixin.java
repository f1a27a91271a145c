/*
 * Adjusts first-person rendering from the ViewModelFeature settings held by ShineClientMod. Item
 * rendering gets a position offset, a uniform scale and per-hand rotation, and arm rendering gets
 * its own optional offset and rotation. Both hooks fetch the feature through getVM and return when
 * it is missing or disabled, and noHands scales whatever follows to zero.
 */
package shine.shineclient.mixin;

import net.minecraft.class_1158;
import net.minecraft.class_1160;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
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
import shine.shineclient.features.ViewModelFeature;

@Mixin(class_759.class)
public class ViewModelMixin {

    /**
     * Runs just after the first method_22903 call on matrices, so these transforms compose with
     * every later transform this method applies to the item.
     */
    @Inject(method = "renderFirstPersonItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4587;method_22903()V", ordinal = 0, shift = At.Shift.AFTER))
    private void onRenderFirstPersonItem(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        ViewModelFeature f = getVM();
        if (f == null || !f.enabled) return;

        float px = f.posX;
        // X is mirrored for this hand so both sides move symmetrically. A posX of 0.1 becomes -0.1
        // here, while posY and posZ are shared by both hands.
        if (hand == class_1268.field_5810) px = -px;

        // Apply position
        matrices.method_22904(px, f.posY, f.posZ);

        // Apply scale
        matrices.method_22905(f.scale, f.scale, f.scale);

        // Apply rotations
        float rx, ry, rz;
        if (hand == class_1268.field_5808) {
            rx = f.rotMainX; ry = f.rotMainY; rz = f.rotMainZ;
        } else {
            rx = f.rotOffX; ry = f.rotOffY; rz = f.rotOffZ;
        }

        matrices.method_22907(new class_1158(class_1160.field_20703, rx, true));
        matrices.method_22907(new class_1158(class_1160.field_20705, ry, true));
        matrices.method_22907(new class_1158(class_1160.field_20707, rz, true));

        // Applied after every other transform, so the zero scale takes effect whatever the offsets
        // are.
        if (f.specialEnabled && f.noHands) {
            // Hide by scaling down to zero
            matrices.method_22905(0, 0, 0);
        }
    }

    @Inject(method = "renderArm", at = @At("HEAD"))
    private void onRenderArm(class_4587 matrices, class_4597 vertexConsumers, int light, class_1306 arm, CallbackInfo ci) {
        ViewModelFeature f = getVM();
        if (f == null || !f.enabled) return;

        // The arm offsets are neither mirrored nor split by the arm argument, so both arms get the
        // same values.
        if (f.armEnabled) {
            matrices.method_22904(f.armPosX, f.armPosY, f.armPosZ);
            
            // Apply rotations
            matrices.method_22907(new class_1158(class_1160.field_20703, f.armRotX, true));
            matrices.method_22907(new class_1158(class_1160.field_20705, f.armRotY, true));
            matrices.method_22907(new class_1158(class_1160.field_20707, f.armRotZ, true));
        }

        if (f.specialEnabled && f.noHands) {
            // Hide by scaling down to zero
            matrices.method_22905(0, 0, 0);
        }
    }

    private ViewModelFeature getVM() {
        ShineClientMod mod = ShineClientMod.getInstance();
        // A null here, or a null viewModel field, makes both hooks return early instead of
        // throwing.
        if (mod == null || mod.featureManager == null) return null;
        return mod.featureManager.viewModel;
    }
}
