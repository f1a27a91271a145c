// Stand-in for Minecraft 1.16.4's Camera (class_4184): at the player's eyes.
package net.minecraft;

public class class_4184 {
    private class_243 pos = new class_243(0, 0, 0);

    public void update(class_1297 entity) {
        class_243 p = entity.method_19538();
        pos = new class_243(p.field_1352, p.field_1351 + 1.62, p.field_1350);
    }

    public class_243 method_19326() { return pos; }
}
