/*
 * Draws a row or column of stacks: each entry of the player's field_7548 list, then the
 * method_6047 stack unless hideMainHand is set, with an optional remaining-durability number
 * beside stacks for which method_7963 holds. render rebuilds the list every frame from live player
 * state. The ArmorSettings flags decide the layout, whether numbers show and whether the held slot
 * is included. getWidth and getHeight swap when vertical is set.
 */
package shine.shineclient.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_4587;

public class ArmorStatusMod extends HUDElement implements ArmorSettings {
    public boolean showNumbers = true;
    public boolean vertical = false;
    public boolean hideMainHand = false;

    public ArmorStatusMod() {
        super("Armor Status", 2, 80);
    }

    @Override
    public void render(class_4587 matrices, float tickDelta) {
        if (mc.field_1724 == null) return;

        List<class_1799> armor = new ArrayList<>();
        for (class_1799 stack : mc.field_1724.field_7514.field_7548) {
            armor.add(stack);
        }
        // Add held item
        if (!hideMainHand) armor.add(mc.field_1724.method_6047());

        int startX = x;
        int startY = y;

        for (int i = 0; i < armor.size(); i++) {
            class_1799 stack = armor.get(i);
            // Empty stacks are skipped only at the first four indices, so the held stack is drawn
            // even when empty; skipped indices keep their place, e.g. an empty index 1 leaves a
            // gap and index 2 still lands at x + 36.
            if (stack.method_7960() && i < 4) continue;

            // Each index moves 18 px to the right, e.g. index 4 lands at x + 72, or down when vertical.
            int slotX = vertical ? startX : startX + i * 18;
            int slotY = vertical ? startY + i * 18 : startY;

            mc.method_1480().method_4010(stack, slotX, slotY);
            mc.method_1480().method_4025(mc.field_1772, stack, slotX, slotY);

            // Durability
            if (showNumbers && stack.method_7963()) {
                int maxDmg = stack.method_7936();
                int dmg = stack.method_7919();
                // Remaining uses is the maximum minus current damage, e.g. 240 - 40 = 200, drawn
                // 18 px to the right of the icon and 8 px down.
                int remaining = maxDmg - dmg;
                String dur = String.valueOf(remaining);
                mc.field_1772.method_1729(matrices, dur, slotX + 18, slotY + 8, 0xFFFFFF);
            }
        }
    }

    /**
     * 90 = 5 slots of 18 px along the layout axis, one 18 px slot thick across it.
     */
    @Override
    public int getWidth() { return vertical ? 18 : 90; }

    @Override
    public int getHeight() { return vertical ? 90 : 18; }

    @Override public boolean getShowNumbers() { return showNumbers; }
    @Override public void setShowNumbers(boolean show) { showNumbers = show; }
    @Override public boolean isVertical() { return vertical; }
    @Override public void setVertical(boolean v) { vertical = v; }
    @Override public boolean getHideMainHand() { return hideMainHand; }
    @Override public void setHideMainHand(boolean h) { hideMainHand = h; }
}
