/*
 * Computes, each tick, a replacement field of view that GameRendererMixin returns from getFov
 * whenever getFovModifier is above zero. The zoom key is either a raw GLFW key polled on the
 * window or, with keyCode -1, the vanilla sneak binding. A currentFov of 0.0 means no zoom, and
 * getKeyName turns keyCode into a short label.
 */
package shine.shineclient.features;

import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class Zoom extends Feature {
    public double zoomLevel = 4.0;
    /**
     * 0.0 means no override; any positive value replaces the game's field of view.
     */
    public double currentFov = 0.0;
    public boolean smoothing = true;
    // -1 = no key bound (uses sneak), otherwise GLFW keycode
    public int keyCode = -1;

    public Zoom() {
        super("Zoom");
        hasSettings = true;
    }

    public void onTick(class_310 client) {
        boolean keyHeld;
        if (keyCode >= 0) {
            // Check if the GLFW key is pressed
            long windowHandle = client.method_22683().method_4490();
            // A zero window handle counts as not held instead of polling with it.
            keyHeld = windowHandle != 0 && class_3675.method_15987(windowHandle, keyCode);
        } else {
            // No key bound — use vanilla sneak (shift)
            keyHeld = client.field_1690.field_1832.method_1434();
        }

        // Smoothing eases from and back to the game's own field of view
        double gameFov = client.field_1690.field_1826;
        // When no zoom is active, easing starts from the game's own value.
        double from = currentFov > 0.0 ? currentFov : gameFov;
        if (keyHeld) {
            double defaultFov = 90.0;
            // The target uses a fixed 90 rather than the player's setting: zoomLevel 4.0 gives
            // 22.5.
            double target = defaultFov / zoomLevel;
            if (smoothing) {
                // Halves the remaining gap each tick: from 70 toward 22.5 gives 46.25, then
                // 34.375.
                currentFov = from + (target - from) * 0.5;
            } else {
                currentFov = target;
            }
        } else {
            if (smoothing) {
                currentFov = from + (gameFov - from) * 0.5;
                // Halving alone would never land exactly on gameFov, so within 0.5 of it the
                // override is dropped by resetting to 0.0.
                if (Math.abs(currentFov - gameFov) < 0.5) currentFov = 0.0;
            } else {
                currentFov = 0.0;
            }
        }
    }

    public void restore(class_310 client) {
        currentFov = 0.0;
    }

    public double getFovModifier() {
        // A disabled feature reports 0.0, so the mixin leaves the field of view alone even when
        // currentFov is still nonzero.
        if (!enabled) return 0.0;
        return currentFov;
    }

    public String getKeyName() {
        if (keyCode < 0) return "Sneak";
        if (keyCode == GLFW.GLFW_KEY_LEFT_ALT) return "L-Alt";
        if (keyCode == GLFW.GLFW_KEY_RIGHT_ALT) return "R-Alt";
        if (keyCode == GLFW.GLFW_KEY_LEFT_CONTROL) return "L-Ctrl";
        if (keyCode == GLFW.GLFW_KEY_RIGHT_CONTROL) return "R-Ctrl";
        if (keyCode == GLFW.GLFW_KEY_LEFT_SHIFT) return "L-Shift";
        if (keyCode == GLFW.GLFW_KEY_RIGHT_SHIFT) return "R-Shift";
        if (keyCode == GLFW.GLFW_KEY_CAPS_LOCK) return "Caps";
        if (keyCode == GLFW.GLFW_KEY_TAB) return "Tab";
        if (keyCode == GLFW.GLFW_KEY_SPACE) return "Space";
        // GLFW letter and digit keycodes are contiguous ranges, so the offset maps straight to a
        // character; other keys fall back to Key# plus the number.
        if (keyCode >= GLFW.GLFW_KEY_A && keyCode <= GLFW.GLFW_KEY_Z) return String.valueOf((char)('A' + (keyCode - GLFW.GLFW_KEY_A)));
        if (keyCode >= GLFW.GLFW_KEY_0 && keyCode <= GLFW.GLFW_KEY_9) return String.valueOf((char)('0' + (keyCode - GLFW.GLFW_KEY_0)));
        return "Key#" + keyCode;
    }
}
