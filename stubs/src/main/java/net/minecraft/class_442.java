// Stand-in for Minecraft 1.16.4's TitleScreen (class_442).
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() { super(new class_2588("narrator.screen.title")); }

    @Override
    protected void method_25426() {
        int y = field_22790 / 4 + 48;
        method_25411(new class_4185(field_22789 / 2 - 100, y, 200, 20, new class_2588("menu.singleplayer"), b -> field_22787.method_1507(new class_526(this))));
        method_25411(new class_4185(field_22789 / 2 - 100, y + 24, 200, 20, new class_2588("menu.multiplayer"), b -> field_22787.method_1507(new class_500(this))));
        method_25411(new class_4185(field_22789 / 2 - 100, y + 72, 98, 20, new class_2588("menu.options"), b -> field_22787.method_1507(new class_429(this, field_22787.field_1690))));
        method_25411(new class_4185(field_22789 / 2 + 2, y + 72, 98, 20, new class_2588("menu.quit"), b -> field_22787.method_1592()));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_25420(matrices);
        // Plain text replaces Minecraft's logo texture and splash text.
        field_22793.method_1729(matrices, "Minecraft", field_22789 / 2f - 27, 30, 0xFFFFFF);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override public boolean method_25422() { return false; }
}
