// Stand-in for Minecraft 1.16.4's OptionsScreen (class_429).
package net.minecraft;

public class class_429 extends class_437 {
    private final class_437 parent;

    public class_429(class_437 parent, class_315 options) {
        super(new class_2588("options.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // The video and sound buttons do nothing here; in Minecraft they open their own options
        // screens.
        method_25411(new class_4185(field_22789 / 2 - 155, field_22790 / 6 + 48, 150, 20, new class_2588("options.video"), b -> {}));
        method_25411(new class_4185(field_22789 / 2 + 5, field_22790 / 6 + 48, 150, 20, new class_2588("options.sounds"), b -> {}));
        method_25411(new class_4185(field_22789 / 2 - 100, field_22790 / 6 + 168, 200, 20, new class_2588("gui.done"), b -> field_22787.method_1507(parent)));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_25420(matrices);
        field_22793.method_1729(matrices, field_22785.getString(), field_22789 / 2f - 40, 15, 0xFFFFFF);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }
}
