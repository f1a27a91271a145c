// Stand-in for Minecraft 1.16.4's Keyboard (class_309): GLFW key and char events.
package net.minecraft;

public class class_309 {
    private final class_310 client;
    public int events;

    public class_309(class_310 client) { this.client = client; }

    /** onKey */
    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        events++;
        class_437 screen = client.field_1755;
        if (screen != null) {
            if (action != 0) screen.method_25404(key, scancode, modifiers);
            return;
        }
        class_304.method_1416(key, action != 0);
        if (action == 1) {
            class_304.method_1420(key);
            if (key == 256 && client.field_1687 != null) client.method_1507(new class_433(true));
        }
    }

    /** onChar */
    public void method_1457(long window, int codePoint, int modifiers) {
        events++;
        if (client.field_1755 != null) client.field_1755.method_25400((char) codePoint, modifiers);
    }
}
