/*
 * Prints the player's position rounded to whole numbers, followed by a one-letter heading taken
 * from field_6031.
 */
package shine.shineclient.hud;

import java.util.Locale;

import net.minecraft.class_243;
import net.minecraft.class_4587;

public class CoordsMod extends HUDElement {

    public CoordsMod() {
        super("Coordinates", 2, 14);
    }

    @Override
    public void render(class_4587 matrices, float tickDelta) {
        if (mc.field_1724 == null) return;

        class_243 pos = mc.field_1724.method_19538();
        String direction = getDirection();
        // Locale.ROOT keeps the number format independent of the default locale; %.0f rounds, so
        // 12.6 prints as 13.
        String text = String.format(Locale.ROOT, "%.0f %.0f %.0f %s",
            pos.field_1352, pos.field_1351, pos.field_1350, direction);

        mc.field_1772.method_1729(matrices, text, x, y, 0xFFFFFF);
    }

    private String getDirection() {
        if (mc.field_1724 == null) return "";
        float yaw = mc.field_1724.field_6031;
        // Negative values are shifted up by 360, e.g. -90 becomes 270 and maps to E; each letter
        // covers a 90 degree band centred on 0, 90, 180 or 270.
        if (yaw < 0) yaw += 360;
        // Map yaw to the nearest cardinal direction
        if (yaw >= 315 || yaw < 45) return "S";
        if (yaw >= 45 && yaw < 135) return "W";
        if (yaw >= 135 && yaw < 225) return "N";
        return "E";
    }

    @Override
    public int getWidth() { return mc.field_1772.method_1727("999 999 999 W"); }

    @Override
    public int getHeight() { return 10; }
}
