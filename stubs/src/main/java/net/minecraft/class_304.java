// Stand-in for Minecraft 1.16.4's KeyBinding (class_304): fed by the stand-in keyboard's key events.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<Integer, class_304> KEY_TO_BINDINGS = new HashMap<>();
    private final String translationKey, category;
    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
        KEY_TO_BINDINGS.put(code, this);
    }

    public static void method_1416(int code, boolean pressed) {
        class_304 binding = KEY_TO_BINDINGS.get(code);
        if (binding != null) binding.pressed = pressed;
    }

    public static void method_1420(int code) {
        class_304 binding = KEY_TO_BINDINGS.get(code);
        if (binding != null) binding.timesPressed++;
    }

    public static void method_1437() {
        // Queued presses are kept here, while Minecraft's unpressAll also sets timesPressed back
        // to zero.
        for (class_304 binding : KEY_TO_BINDINGS.values()) binding.pressed = false;
    }

    public boolean method_1434() { return pressed; }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
