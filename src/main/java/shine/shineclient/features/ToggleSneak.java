/*
 * Each tick, when a player exists, passes the sneaking flag to the player's method_5660, so the
 * flag is reapplied continuously rather than once.
 */
package shine.shineclient.features;

import net.minecraft.class_310;
import net.minecraft.class_746;

public class ToggleSneak extends Feature {
    public boolean sneaking = false;

    public ToggleSneak() {
        super("Toggle Sneak");
    }

    public void onTick(class_310 client) {
        class_746 player = client.field_1724;
        if (player == null) return;
        player.method_5660(sneaking);
    }
}
