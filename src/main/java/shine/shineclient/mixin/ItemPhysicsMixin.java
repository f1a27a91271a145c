/*
 * Changes how class_916 places item entities when the itemPhysics feature is on. The HEAD
 * injection stores the entity being rendered, and two redirects later in the same render call use
 * it. The first translate is dropped, and the first rotation is replaced by one that depends on
 * method_24828 and the entity's age. With the feature off, both calls pass through unchanged.
 */
package shine.shineclient.mixin;

import net.minecraft.class_1158;
import net.minecraft.class_1160;
import net.minecraft.class_1542;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_916;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;

@Mixin(class_916.class)
public class ItemPhysicsMixin {
    /**
     * Overwritten at the head of every render call and read by redirectMultiply later in that
     * call; it is never cleared.
     */
    private class_1542 physicsEntity;

    // Capture entity in HEAD so we can use its age for animation
    @Inject(method = "render", at = @At("HEAD"))
    private void onRenderHead(class_1542 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        this.physicsEntity = entity;
    }
    
    /**
     * Only the first translate in render (ordinal 0) is redirected; with the feature on, no offset
     * at all is applied in its place.
     */
    @Redirect(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/util/math/MatrixStack;translate(DDD)V", ordinal = 0))
    public void redirectTranslate(class_4587 stack, double x, double y, double z) {
        if (!ShineClientMod.getInstance().featureManager.itemPhysics.enabled) {
            stack.method_22904(x, y, z);
        }
        // If ON, skip vanilla translation
    }

    @Redirect(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/util/math/MatrixStack;multiply(Lnet/minecraft/util/math/Quaternion;)V", ordinal = 0))
    public void redirectMultiply(class_4587 stack, class_1158 rotation) {
        // Any exception while choosing the rotation falls back to the 90-degree turn about
        // field_20703, so one rotation is still applied.
        try {
            if (!ShineClientMod.getInstance().featureManager.itemPhysics.enabled) {
                stack.method_22907(rotation);
                return;
            }

            // Without a captured entity, the item gets the same 90-degree turn used for the
            // grounded case.
            if (physicsEntity == null) {
                stack.method_22907(class_1160.field_20703.method_23214(90.0f));
                return;
            }

            // Lie flat on the ground
            if (physicsEntity.method_24828()) {
                stack.method_22907(class_1160.field_20703.method_23214(90.0f));
            } else {
                float age = physicsEntity.method_6985();

                // We simulate a tumbling rotation: 1.5 degrees per tick of age
                float spinSpeed = 1.5f;

                // flip swings ±15 degrees with the sine of age*0.1; at age 0 the tilt is exactly
                // 45, and near age 15.7 it peaks at 60.
                float flip = (float)Math.sin(age * 0.1) * 15.0f; // Gentle tumble angle

                stack.method_22907(class_1160.field_20703.method_23214(45.0f + flip)); // Tilted at 45 base + flip
                // At 1.5 degrees per unit of age, 240 units make one full turn; for non-negative
                // age the modulo keeps the angle between 0 and 360.
                stack.method_22907(class_1160.field_20705.method_23214(age * spinSpeed % 360.0f)); // Spin around item's axis
            }

        } catch (Exception e) {
            // Fallback to safe upright if anything crashes
            stack.method_22907(class_1160.field_20703.method_23214(90.0f));
        }
    }
}
