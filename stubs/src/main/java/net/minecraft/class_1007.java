// Stand-in for Minecraft 1.16.4's PlayerEntityRenderer (class_1007): the body, then the name tag.
package net.minecraft;

import net.minecraft.client.main.DrawLog;

public class class_1007 extends class_922 {
    public void render(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.method_4054(player, yaw, tickDelta, matrices, vertexConsumers, light);
        // The name tag is always drawn, with no check of whether the entity should show a label,
        // as the game makes.
        method_4213(player, player.method_5477(), matrices, vertexConsumers, light);
    }

    /** renderLabelIfPresent */
    protected void method_4213(class_742 player, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light) {
        DrawLog.add("nametag \"" + text.getString() + "\"");
    }
}
