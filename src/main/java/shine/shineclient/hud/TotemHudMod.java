/*
 * Shows the totemCounter feature's count in yellow, only when a player exists, the feature is
 * enabled and the count is above zero. Otherwise nothing is drawn, but getWidth and getHeight
 * still report a two-digit line.
 */
package shine.shineclient.hud;

import net.minecraft.class_4587;

import shine.shineclient.ShineClientMod;

public class TotemHudMod extends HUDElement {
    public TotemHudMod() { super("Totem Counter", 2, 130); }
    @Override public void render(class_4587 matrices, float tickDelta) {
        if (mc.field_1724 == null) return;
        if (!ShineClientMod.getInstance().featureManager.totemCounter.enabled) return;

        int count = ShineClientMod.getInstance().featureManager.totemCounter.getCount();

        if (count <= 0) return;

        String text = "Totems: " + count;
        mc.field_1772.method_1729(matrices, text, x, y, 0xFFFF55);
    }
    @Override public int getWidth() { return mc.field_1772.method_1727("Totems: 00"); }
    @Override public int getHeight() { return 10; }
}
