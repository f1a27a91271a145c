/*
 * Each frame, sums the counts and the non-empty slots across all method_5439 slots of the player's
 * field_7514 and prints both.
 */
package shine.shineclient.hud;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_4587;

public class ItemCounterMod extends HUDElement {

    public ItemCounterMod() {
        super("Item Counter", 2, 110);
        hasSettings = true;
    }

    @Override
    public void render(class_4587 matrices, float tickDelta) {
        if (mc.field_1724 == null) return;

        class_1661 inv = mc.field_1724.field_7514;
        int total = 0;
        int stacks = 0;
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            // Empty slots add to neither total; e.g. slots holding 64 and 10 give Items: 74 (2
            // stacks).
            if (!stack.method_7960()) {
                total += stack.method_7947();
                stacks++;
            }
        }
        mc.field_1772.method_1729(matrices, "Items: §e" + total + " §7(" + stacks + " stacks)", x, y, 0xFFFFFF);
    }

    @Override
    public int getWidth() { return mc.field_1772.method_1727("Items: 999 (99 stacks)"); }

    @Override
    public int getHeight() { return 10; }
}
