/*
 * Makes each keystroke sound once by choosing one of two hooks. With allKeys on, the key hook
 * plays on GLFW_PRESS only, skipping repeats and releases, and the character hook stays silent.
 * With it off, only typed characters play, so keys that type nothing make no sound.
 */
package shine.shineclient.mixin;

import net.minecraft.class_309;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;
import shine.shineclient.features.CreamyKeys;

// CreamyKeys: every key press with All Keys on, typed characters otherwise
@Mixin(class_309.class)
public class KeyboardMixin {
    @Inject(method = "method_1466", at = @At("HEAD"))
    private void onKey(long window, int key, int scancode, int action, int modifiers, CallbackInfo ci) {
        CreamyKeys ck = ShineClientMod.getInstance().featureManager.creamyKeys;
        if (action == GLFW.GLFW_PRESS && ck.allKeys) ck.playPrimary();
    }

    @Inject(method = "method_1457", at = @At("HEAD"))
    private void onChar(long window, int codePoint, int modifiers, CallbackInfo ci) {
        CreamyKeys ck = ShineClientMod.getInstance().featureManager.creamyKeys;
        if (!ck.allKeys) ck.playPrimary();
    }
}
