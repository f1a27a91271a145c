// Stand-in for Minecraft 1.16.4's ItemRenderer (class_918): GUI items.
package net.minecraft;

import net.minecraft.client.main.DrawLog;

public class class_918 {
    public void method_4010(class_1799 stack, int x, int y) {
        DrawLog.add("item " + stack.method_7909() + " @" + x + "," + y);
    }

    public void method_4025(class_327 textRenderer, class_1799 stack, int x, int y) {
        // There is no durability bar or cooldown overlay, unlike Minecraft.
        if (stack.method_7947() > 1) DrawLog.add("itemCount " + stack.method_7947() + " @" + x + "," + y);
    }
}
