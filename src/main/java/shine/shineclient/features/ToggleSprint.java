/*
 * When onTick runs with alwaysSprinting set and a non-null client.field_1724, it calls
 * method_5728(true) whenever method_5624 returns false and method_5805 returns true.
 */
package shine.shineclient.features;

import net.minecraft.class_310;
import net.minecraft.class_746;

public class ToggleSprint extends Feature {
    public boolean alwaysSprinting = true;

    public ToggleSprint() {
        super("Toggle Sprint");
    }

    public void onTick(class_310 client) {
        class_746 player = client.field_1724;
        if (player == null) return;
        if (alwaysSprinting && !player.method_5624() && player.method_5805()) {
            player.method_5728(true);
        }
    }
}
