/*
 * Shows the field_3761 string of mc.method_1558() after an IP label. It shows a Singleplayer label
 * when that info or its string is null, and draws nothing while mc.method_1562() is null.
 */
package shine.shineclient.hud;

import net.minecraft.class_4587;
import net.minecraft.class_642;

public class ServerAddressMod extends HUDElement {
    public ServerAddressMod() { super("Server IP", 2, 146); hasSettings = true; }
    @Override public void render(class_4587 matrices, float tickDelta) {
        if (mc.method_1562() == null) return;
        class_642 info = mc.method_1558();
        if (info != null && info.field_3761 != null)
            mc.field_1772.method_1729(matrices, "IP: \u00A7b" + info.field_3761, x, y, 0xFFFFFF);
        else mc.field_1772.method_1729(matrices, "IP: \u00A77Singleplayer", x, y, 0xFFFFFF);
    }
    @Override public int getWidth() { return mc.field_1772.method_1727("IP: play.hypixel.net"); }
    @Override public int getHeight() { return 10; }
}
