// Stand-in for Minecraft 1.16.4's HeldItemRenderer (class_759): first-person items and arms.
package net.minecraft;

import net.minecraft.client.main.DrawLog;

public class class_759 {
    private final class_310 client;
    private final class_4597 vertexConsumers = new class_4597() {};

    public class_759(class_310 client) { this.client = client; }

    public void renderItem(float tickDelta, class_4587 matrices, class_746 player) {
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = hand == class_1268.field_5808 ? player.method_6047() : player.method_6079();
            if (hand == class_1268.field_5810 && stack.method_7960()) continue;
            // Equip progress stays 0, so items never lower and raise when switching, as they do in
            // Minecraft.
            method_3228(player, tickDelta, player.field_6004, hand, player.field_6251, stack, 0, matrices, vertexConsumers, 15728880);
        }
    }

    /** renderFirstPersonItem */
    private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item,
                                       float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        boolean main = hand == class_1268.field_5808;
        // as in the game, each hand pushes and pops its own transform here
        matrices.method_22903();
        if (item.method_7960()) {
            if (main) method_3216(matrices, vertexConsumers, light, class_1306.field_6183);
        } else {
            matrices.method_22904(main ? 0.56 : -0.56, -0.52, -0.72);
            DrawLog.add("hand " + (main ? "main" : "off") + " " + item.method_7909() + " " + DrawLog.transform(matrices.method_23760().method_23761()));
        }
        matrices.method_22909();
    }

    /** renderArm */
    private void method_3216(class_4587 matrices, class_4597 vertexConsumers, int light, class_1306 arm) {
        // The arm is only translated; Minecraft's empty-hand arm also rotates with swing progress.
        matrices.method_22904(0.64, -0.6, -0.72);
        DrawLog.add("arm " + arm + " " + DrawLog.transform(matrices.method_23760().method_23761()));
    }
}
