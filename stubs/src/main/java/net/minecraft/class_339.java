// Stand-in for Minecraft 1.16.4's AbstractButtonWidget (class_339).
package net.minecraft;

import net.minecraft.client.main.DrawLog;

public abstract class class_339 extends class_332 implements class_364 {
    public int field_22760, field_22761;
    protected int field_22758, field_22759;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    protected boolean field_22762;
    private boolean focused;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        field_22760 = x; field_22761 = y; field_22758 = width; field_22759 = height; this.message = message;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        if (!field_22764) return;
        field_22762 = mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759;
        method_25359(matrices, mouseX, mouseY, delta);
    }

    /** renderButton: the vanilla textured button. */
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        DrawLog.add("button \"" + message.getString() + "\" @" + DrawLog.at(matrices.method_23760().method_23761(), field_22760, field_22761)
            + " " + field_22758 + "x" + field_22759 + (field_22763 ? "" : " inactive"));
    }

    public void method_25348(double mouseX, double mouseY) {}

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!field_22763 || !field_22764 || button != 0) return false;
        if (mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759) {
            // No click sound here; Minecraft plays the button press sound before onClick.
            method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public boolean method_25367() { return field_22762 || focused; }
    public boolean method_25370() { return focused; }
    protected void method_25365(boolean focused) { this.focused = focused; }
    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }
    public int method_25368() { return field_22758; }
    public int method_25364() { return field_22759; }
}
