// Stand-in for Minecraft 1.16.4's InputUtil (class_3675).
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_3675 {
    public static boolean method_15987(long handle, int code) {
        return GLFW.glfwGetKey(handle, code) == GLFW.GLFW_PRESS;
    }

    public static class_306 method_15985(int keyCode, int scanCode) { return new class_306(keyCode); }

    public enum class_307 { field_1668, field_1671, field_1672 }

    public static final class class_306 {
        private final int code;

        class_306(int code) { this.code = code; }

        /** getLocalizedText */
        public class_2561 method_27445() {
            // Built from the code; Minecraft uses GLFW or translated key names.
            return new class_2585(code > 32 && code < 97 ? String.valueOf((char) code) : "key " + code);
        }
    }
}
