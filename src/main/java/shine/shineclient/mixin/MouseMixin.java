/*
 * Hooks onMouseButton at its head and tail. At the head, while hudManager.editMode is on, a left
 * or right press over a HUD element starts a drag and is cancelled. Each left or right release in
 * edit mode ends the drag and saves the config, but it is cancelled only if a drag was held.
 * Presses that get past this are counted in CPSMod. The tail hook plays the CreamyKeys secondary
 * sound for presses, and the drag state lives in HUDManager's dragging, dragButton, dragOffX and
 * dragOffY.
 */
package shine.shineclient.mixin;

import net.minecraft.class_310;
import net.minecraft.class_312;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;
import shine.shineclient.config.ConfigManager;
import shine.shineclient.features.CreamyKeys;
import shine.shineclient.hud.CPSMod;
import shine.shineclient.hud.HUDElement;
import shine.shineclient.hud.HUDManager;

@Mixin(class_312.class)
public class MouseMixin {
    @Inject(at = @At("HEAD"), method = "onMouseButton", cancellable = true)
    public void onMouseButton(long window, int button, int action, int mods, CallbackInfo ci) {
        HUDManager hud = ShineClientMod.getInstance().hudManager;
        class_310 mc = class_310.method_1551();

        // HUD Mouse handling in Edit Mode
        if (hud.editMode && (button == GLFW.GLFW_MOUSE_BUTTON_LEFT || button == GLFW.GLFW_MOUSE_BUTTON_RIGHT)) {
            if (action == GLFW.GLFW_RELEASE) {
                // Mouse-up: stop dragging; a release whose press reached the game reaches it too
                boolean wasDragging = hud.dragButton;
                hud.dragging = null;
                hud.dragButton = false;
                // Runs on every left or right release in edit mode, even when nothing was being
                // dragged.
                ConfigManager.save();
                if (wasDragging) ci.cancel();
                return;
            } else {
                // Left/right mouse-down: try grab HUD element first
                int mx = HUDManager.getMouseX(mc);
                int my = HUDManager.getMouseY(mc);
                HUDElement el = hud.getElementAt(mx, my);
                if (el != null) {
                    hud.dragging = el;
                    // Records where inside the element it was grabbed; a press at mx=130 on an
                    // element at x=100 gives dragOffX=30.
                    hud.dragOffX = mx - el.x;
                    hud.dragOffY = my - el.y;
                    hud.dragButton = true;
                    // A cancelled head callback returns before the method body, so this press is
                    // neither counted below nor given a sound by afterMouseButton.
                    ci.cancel();
                    return;
                }
                // not on HUD — fall through to game
            }
        }

        // Reached with edit mode off, or in edit mode for a press that hit no HUD element.
        // Releases are never counted.
        if (action == GLFW.GLFW_PRESS) {
            if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
                CPSMod.registerLeftClick();
            } else if (button == GLFW.GLFW_MOUSE_BUTTON_RIGHT) {
                CPSMod.registerRightClick();
            }
        }
    }

    // CreamyKeys: a click plays the secondary pack, unless a Test button just played its preview
    @Inject(at = @At("TAIL"), method = "onMouseButton")
    public void afterMouseButton(long window, int button, int action, int mods, CallbackInfo ci) {
        // Because of the short-circuit, consumeMouseSuppression is called only on presses, so a
        // suppression is used up by the next press and not by a release.
        if (action == GLFW.GLFW_PRESS && !CreamyKeys.consumeMouseSuppression()) {
            ShineClientMod.getInstance().featureManager.creamyKeys.playSecondary();
        }
    }
}
