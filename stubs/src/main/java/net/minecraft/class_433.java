// Stand-in for Minecraft 1.16.4's GameMenuScreen (class_433): Back to Game, Options and Disconnect.
package net.minecraft;

public class class_433 extends class_437 {
    public class_433(boolean showMenu) { super(new class_2588("menu.game")); }

    @Override
    protected void method_25426() {
        int y = field_22790 / 4 + 8;
        method_25411(new class_4185(field_22789 / 2 - 102, y, 204, 20, new class_2588("menu.returnToGame"), b -> field_22787.method_1507(null)));
        method_25411(new class_4185(field_22789 / 2 - 102, y + 72, 204, 20, new class_2588("menu.options"), b -> field_22787.method_1507(new class_429(this, field_22787.field_1690))));
        method_25411(new class_4185(field_22789 / 2 - 102, y + 96, 204, 20,
                new class_2588(field_22787.method_1542() ? "menu.returnToMenu" : "menu.disconnect"), b -> {
            boolean single = field_22787.method_1542();
            field_22787.field_1687.method_8525();
            // This is passed even in multiplayer, unlike Minecraft, which shows the saving screen
            // only in singleplayer.
            field_22787.method_18096(new class_424(new class_2588("menu.savingLevel")));
            // Minecraft also sends players who are connected to Realms back to Realms.
            field_22787.method_1507(single ? new class_442() : new class_500(new class_442()));
        }));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_25420(matrices);
        field_22793.method_1729(matrices, field_22785.getString(), field_22789 / 2f - 24, 40, 0xFFFFFF);
        super.method_25394(matrices, mouseX, mouseY, delta);
    }
}
