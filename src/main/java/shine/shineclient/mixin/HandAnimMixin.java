/*
 * Adjusts the rotations of a class_591 model at the tail of its own setAngles, so the changes
 * layer on top of the angles that method already set. The handAnim feature's enabled flag and
 * intensity drive all of it. While method_6115 returns true, each angle is eased toward targets
 * that grow with method_6048. Otherwise, when field_6252 is set and field_6251 exceeds 0.001,
 * fixed angles overwrite the pose.
 */
package shine.shineclient.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_591;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;
import shine.shineclient.features.HandAnim;

@Mixin(class_591.class)
public class HandAnimMixin {
    /**
     * With require = 0 the game still loads if setAngles can't be matched; the injection is then
     * simply not applied.
     */
    @Inject(method = "setAngles", at = @At("TAIL"), require = 0)
    private void onSetAngles(class_1309 entity, float limbAngle, float limbDistance, float animationProgress, float bodyYaw, float headYaw, CallbackInfo ci) {
        ShineClientMod mod = ShineClientMod.getInstance();
        // Guards against the mod or its feature manager not being ready yet, which would otherwise
        // throw inside rendering.
        if (mod == null || mod.featureManager == null) return;
        HandAnim f = mod.featureManager.handAnim;
        if (!f.enabled) return;
        if (entity == null) return;

        class_591 self = (class_591) (Object) this;

        float intensity = f.intensity;
        // Zero or negative intensity skips every change, since all targets below are scaled by it.
        if (intensity <= 0) return;

        // leftMain can only be true for class_1657 instances whose method_6068 is field_6182; any
        // other entity is treated as not leftMain.
        boolean leftMain = entity instanceof class_1657 && ((class_1657) entity).method_6068() == class_1306.field_6182;

        if (entity.method_6115()) {
            class_1268 activeHand = entity.method_6058();
            // The field_5808 hand maps to the leftMain side and the other hand to the opposite
            // side.
            boolean foodInLeft = (activeHand == class_1268.field_5808) ? leftMain : !leftMain;

            float useTicks = entity.method_6048();
            // Progress ramps over 16 ticks and is then squared for an ease-in: at 8 ticks, 8/16 =
            // 0.5 becomes 0.25, and from 16 ticks on it stays at 1.
            float prog = Math.min(useTicks / 16f, 1.0f);
            prog = prog * prog;

            // The f* targets go to the part on the foodInLeft side and the s* targets to the other
            // part. Yaw and roll change sign with the side and shrink as prog grows; at prog 0.25,
            // fy is ±0.2*0.75 = ±0.15.
            float fp = -0.3f - prog * 2.5f;
            float fy = foodInLeft ? 0.2f * (1f - prog) : -0.2f * (1f - prog);
            float fr = foodInLeft ? -0.08f * (1f - prog) : 0.08f * (1f - prog);
            float sp = -0.15f - prog * 1.2f;
            float sy = foodInLeft ? -0.1f * (1f - prog * 0.5f) : 0.1f * (1f - prog * 0.5f);
            float sr = foodInLeft ? 0.04f * (1f - prog * 0.5f) : -0.04f * (1f - prog * 0.5f);

            if (foodInLeft) {
                // Each axis moves a fraction of the way from its current angle toward
                // target*intensity, where the fraction is prog times a per-axis weight; at prog 1
                // and intensity 1, this pitch moves 85% of the way toward -2.8.
                self.field_3390.field_3654 += (fp * intensity - self.field_3390.field_3654) * prog * 0.85f;
                self.field_3390.field_3675 += (fy * intensity - self.field_3390.field_3675) * prog * 0.6f;
                self.field_3390.field_3674 += (fr * intensity - self.field_3390.field_3674) * prog * 0.4f;
                self.field_3401.field_3654 += (sp * intensity - self.field_3401.field_3654) * prog * 0.55f;
                self.field_3401.field_3675 += (sy * intensity - self.field_3401.field_3675) * prog * 0.35f;
                self.field_3401.field_3674 += (sr * intensity - self.field_3401.field_3674) * prog * 0.25f;
            } else {
                // Same easing as the branch above, with field_3401 and field_3390 swapped.
                self.field_3401.field_3654 += (fp * intensity - self.field_3401.field_3654) * prog * 0.85f;
                self.field_3401.field_3675 += (fy * intensity - self.field_3401.field_3675) * prog * 0.6f;
                self.field_3401.field_3674 += (fr * intensity - self.field_3401.field_3674) * prog * 0.4f;
                self.field_3390.field_3654 += (sp * intensity - self.field_3390.field_3654) * prog * 0.55f;
                self.field_3390.field_3675 += (sy * intensity - self.field_3390.field_3675) * prog * 0.35f;
                self.field_3390.field_3674 += (sr * intensity - self.field_3390.field_3674) * prog * 0.25f;
            }
            // field_3398 pitch is added to rather than eased, so it gains up to 0.22*intensity at
            // full progress.
            self.field_3398.field_3654 += (0.22f * prog * intensity);

        } else if (entity.field_6252 && entity.field_6251 > 0.001f) {
            // Here the angles are assigned outright, replacing what setAngles produced; yaw and
            // roll are mirrored between the two parts.
            float ap = -2f * intensity;
            float ay = 0.4f * intensity;
            float ar = 0.1f * intensity;
            self.field_3401.field_3654 = ap;
            self.field_3401.field_3675 = ay;
            self.field_3401.field_3674 = ar;
            self.field_3390.field_3654 = ap;
            self.field_3390.field_3675 = -ay;
            self.field_3390.field_3674 = -ar;
        }
    }
}
