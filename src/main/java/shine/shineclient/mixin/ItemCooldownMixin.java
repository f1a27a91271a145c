/*
 * After vanilla stores a cooldown, records its end tick, the manager's current tick plus the
 * duration, in ItemCooldownHud's shared map, replacing any earlier end for that item; tick 1000
 * and duration 40 give 1040. captureServerName then receives the item.
 */
package shine.shineclient.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_1796;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.hud.ItemCooldownHud;

// Records each item cooldown the game sets, for the XW Helper
@Mixin(class_1796.class)
public class ItemCooldownMixin {
    @Inject(method = "method_7906", at = @At("TAIL"))
    private void onSet(class_1792 item, int duration, CallbackInfo ci) {
        ItemCooldownHud.cooldownEnds.put(item, ((ItemCooldownManagerAccessor) this).getTick() + duration);
        ItemCooldownHud.captureServerName(item);
    }
}
