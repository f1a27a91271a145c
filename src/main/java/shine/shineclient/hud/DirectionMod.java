/*
 * Shows the player's facing as a word by mapping four constants of the class_2350 value from
 * method_5735; any other constant prints as ?.
 */
package shine.shineclient.hud;

import net.minecraft.class_2350;
import net.minecraft.class_4587;

public class DirectionMod extends HUDElement {

    public DirectionMod() {
        super("Direction", 2, 122);
        hasSettings = true;
    }

    @Override
    public void render(class_4587 matrices, float tickDelta) {
        if (mc.field_1724 == null) return;
        String dir = getFacing();
        // The § code recolours only the direction word; the label keeps the 0xFFFFFF colour passed
        // in.
        mc.field_1772.method_1729(matrices, "Facing: §b" + dir, x, y, 0xFFFFFF);
    }

    /**
     * Dereferences field_1724 without a check, so this must only run after the null test in
     * render.
     */
    private String getFacing() {
        class_2350 facing = mc.field_1724.method_5735();
        switch (facing) {
            case field_11043: return "North";
            case field_11035: return "South";
            case field_11034: return "East";
            case field_11039: return "West";
            default: return "?";
        }
    }

    @Override
    public int getWidth() { return mc.field_1772.method_1727("Facing: North"); }

    @Override
    public int getHeight() { return 10; }
}
