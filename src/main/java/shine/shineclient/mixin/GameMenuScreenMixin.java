/*
 * After the game menu finishes init, finds the button whose translatable label carries the
 * disconnect or return-to-menu key, hides it and adds a copy with the same bounds and label whose
 * handler decides at click time.
 */
package shine.shineclient.mixin;

import net.minecraft.class_2588;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_433;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;
import shine.shineclient.gui.DisconnectConfirmScreen;

// Disconnect Confirm: the game menu's Disconnect button asks first while the feature is on
@Mixin(class_433.class)
public class GameMenuScreenMixin {
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void wrapDisconnect(CallbackInfo ci) {
        ScreenAccessor acc = (ScreenAccessor) this;
        // Iterates over an array copy because the loop adds buttons while it runs.
        for (class_339 btn : acc.getButtons().toArray(new class_339[0])) {
            if (!(btn.method_25369() instanceof class_2588)) continue;
            String key = ((class_2588) btn.method_25369()).method_11022();
            if (!key.equals("menu.disconnect") && !key.equals("menu.returnToMenu")) continue;
            // Hide the vanilla button and put one in its place that asks first
            btn.field_22764 = false;
            acc.invokeAddButton(new class_4185(btn.field_22760, btn.field_22761, btn.method_25368(), btn.method_25364(), btn.method_25369(), b -> {
                // The feature flag is read on each click, so toggling it needs no menu rebuild;
                // when it is off, the click goes to the hidden original button.
                if (ShineClientMod.getInstance().featureManager.disconnectConfirm.enabled) {
                    acc.getClient().method_1507(new DisconnectConfirmScreen());
                } else {
                    ((class_4185) btn).method_25306();
                }
            }));
        }
    }
}
