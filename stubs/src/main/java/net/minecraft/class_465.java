// Stand-in for Minecraft 1.16.4's HandledScreen (class_465): the player's inventory.
package net.minecraft;

public class class_465 extends class_437 {
    public class_465(class_2561 title) { super(title); }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_25420(matrices);
        int x = (field_22789 - 176) / 2, y = (field_22790 - 166) / 2;
        // A grey rectangle replaces Minecraft's textured background.
        method_25294(matrices, x, y, x + 176, y + 166, 0xFFC6C6C6);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }
}
