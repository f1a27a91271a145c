// Stand-in for Minecraft 1.16.4's TextFieldWidget (class_342).
package net.minecraft;

import net.minecraft.client.main.DrawLog;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_1880(int maxLength) { this.maxLength = maxLength; }
    public void method_1852(String text) { this.text = text.length() > maxLength ? text.substring(0, maxLength) : text; }
    public String method_1882() { return text; }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        boolean inside = field_22764 && mouseX >= field_22760 && mouseX < field_22760 + field_22758 && mouseY >= field_22761 && mouseY < field_22761 + field_22759;
        method_25365(inside);
        return inside;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!method_25370()) return false;
        // Removes the last character; Minecraft erases before its cursor.
        if (keyCode == 259 && !text.isEmpty()) text = text.substring(0, text.length() - 1);
        return keyCode == 259;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!method_25370()) return false;
        // Any char is appended and accepted; Minecraft rejects invalid ones such as control
        // characters and §.
        if (text.length() < maxLength) text += chr;
        return true;
    }

    @Override
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {
        DrawLog.add("textField \"" + text + "\" @" + DrawLog.at(matrices.method_23760().method_23761(), field_22760, field_22761)
            + (method_25370() ? " focused" : ""));
    }
}
