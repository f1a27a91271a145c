/*
 * Hooks the head of the attack method, before vanilla handling, and filters by target type: a
 * player target calls registerHit, while zombies and other entities pass through without touching
 * the count.
 */
package shine.shineclient.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;

// Counts each attack on another player for the Combo Counter
@Mixin(class_636.class)
public class AttackMixin {
    @Inject(method = "method_2918", at = @At("HEAD"))
    private void onAttackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        if (target instanceof class_1657) ShineClientMod.getInstance().hudManager.comboMod.registerHit();
    }
}
