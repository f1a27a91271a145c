// Stand-in for Minecraft 1.16.4's PlayerEntityRenderer (class_1007): the body, then the name tag.
package net.minecraft;

import net.minecraft.client.main.DrawLog;

public class class_1007 extends class_922 {
    public void render(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.render(player, yaw, tickDelta, matrices, vertexConsumers, light);
        renderLabelIfPresent(player, player.method_5477(), matrices, vertexConsumers, light);
    }

    protected void renderLabelIfPresent(class_742 player, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light) {
        DrawLog.add("nametag \"" + text.getString() + "\"");
    }
}
