// Stand-in for Minecraft 1.16.4's InGameHud (class_329): crosshair and scoreboard sidebar.
package net.minecraft;

public class class_329 extends class_332 {
    private static final class_2960 GUI_ICONS = new class_2960("textures/gui/icons.png");
    private final class_310 client;

    public class_329(class_310 client) { this.client = client; }

    /** render */
    public void method_1753(class_4587 matrices, float tickDelta) {
        // Only the crosshair and sidebar are drawn; Minecraft also draws the hotbar, health and
        // chat.
        method_1736(matrices);
        class_266 objective = client.field_1687.method_8428().method_1189(1);
        if (objective != null) method_1757(matrices, objective);
    }

    /** renderCrosshair */
    private void method_1736(class_4587 matrices) {
        client.method_1531().method_22813(GUI_ICONS);
        class_1041 w = client.method_22683();
        method_25290(matrices, (w.method_4486() - 15) / 2, (w.method_4502() - 15) / 2, 0, 0, 15, 15, 256, 256);
    }

    /** renderScoreboardSidebar */
    private void method_1757(class_4587 matrices, class_266 objective) {
        int y = client.method_22683().method_4502() / 3;
        client.field_1772.method_1729(matrices, objective.method_1114().getString(), client.method_22683().method_4486() - 60, y, 0xFFFFFF);
        // No sort or limit; Minecraft sorts the scores and shows at most fifteen.
        for (class_267 score : client.field_1687.method_8428().method_1184(objective)) {
            y += 9;
            client.field_1772.method_1729(matrices, score.method_1129() + " " + score.method_1126(), client.method_22683().method_4486() - 60, y, 0xFFFFFF);
        }
    }
}
