/*
 * Plays a chosen sound at the client player's position when method_7261 drops sharply from one
 * tick to the next while several movement conditions hold. The value is compared with the one
 * stored on the previous tick, and playback is throttled to once per 300 ms, so both fields
 * persist across ticks on the mixed-in instance.
 */
package shine.shineclient.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;

@Mixin(class_746.class)
public class HitSoundMixin {
    /**
     * Starts at 1.0, so the first tick can only trigger when progress is already below 0.95.
     */
    private float shineLastProgress = 1.0F;
    private long shineLastSoundTime = 0;

    @Inject(at = @At("TAIL"), method = "tick")
    private void onTick(CallbackInfo ci) {
        if (!ShineClientMod.getInstance().featureManager.hitSound.enabled) return;

        class_746 self = (class_746) (Object) this;
        // A fall of more than 0.05 below last tick's value counts as a reset.
        float progress = self.method_7261(0.0F);

        if (progress < shineLastProgress - 0.05F) {
            if (class_310.method_1551().field_1692 instanceof class_1657) {
                // Requires field_6017 above zero, method_24828, method_5799 and method_6101 all
                // false, and a negative field_1351 on method_18798.
                if (self.field_6017 > 0.0F && !self.method_24828() && !self.method_5799() && !self.method_6101() && self.method_18798().field_1351 < 0.0) {
                    long now = System.currentTimeMillis();
                    // Cooldown uses wall-clock milliseconds, so it does not depend on the tick
                    // rate.
                    if (now - shineLastSoundTime > 300) {
                        shineLastSoundTime = now;
                        class_3414 s;
                        // Modes 1 to 3 pick specific sounds; any other value, including 0, falls
                        // back to field_14627.
                        switch (ShineClientMod.getInstance().featureManager.hitSound.mode) {
                            case 1: s = class_3417.field_15016; break;
                            case 2: s = class_3417.field_14840; break;
                            case 3: s = class_3417.field_14622; break;
                            default: s = class_3417.field_14627; break;
                        }
                        class_243 p = self.method_19538();
                        self.field_6002.method_8465(self, p.field_1352, p.field_1351, p.field_1350, s, class_3419.field_15248, 
                            ShineClientMod.getInstance().featureManager.hitSound.volume, 1.0F);
                    }
                }
            }
        }
        // Updated on every enabled tick whether or not a sound played; while the feature is
        // disabled the method returns earlier and this value goes stale.
        shineLastProgress = progress;
    }
}
