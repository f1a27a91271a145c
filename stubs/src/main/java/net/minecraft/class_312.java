// Stand-in for Minecraft 1.16.4's Mouse (class_312): button, move and scroll events.
package net.minecraft;

public class class_312 {
    private final class_310 client;
    private double x, y;
    private boolean cursorLocked;

    public class_312(class_310 client) { this.client = client; }

    /** onMouseButton */
    public void method_1601(long window, int button, int action, int mods) {
        class_1041 w = client.method_22683();
        double sx = x * w.method_4486() / w.method_4480(), sy = y * w.method_4502() / w.method_4507();
        if (client.field_1755 != null) {
            if (action == 1) client.field_1755.method_25402(sx, sy, button);
            else client.field_1755.method_25406(sx, sy, button);
        } else if (action == 1) {
            if (!cursorLocked) method_1612();
            else if (button == 0) client.doAttack();
        }
    }

    public void onMouseScroll(long window, double horizontal, double vertical) {
        class_1041 w = client.method_22683();
        // With no screen open, scrolling is dropped; Minecraft scrolls the hotbar.
        if (client.field_1755 != null) client.field_1755.method_25401(x * w.method_4486() / w.method_4480(), y * w.method_4502() / w.method_4507(), vertical);
    }

    public void onCursorPos(long window, double x, double y) { this.x = x; this.y = y; }

    public double method_1603() { return x; }
    public double method_1604() { return y; }
    public boolean method_1613() { return cursorLocked; }
    /**
     * Sets the flag only; Minecraft also hides and centres the GLFW cursor.
     */
    public void method_1612() { cursorLocked = true; }
    public void method_1610() { cursorLocked = false; }
}
