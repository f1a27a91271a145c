/*
 * Each tick, when a client world exists, calls its method_8519 and method_8496 with 0.0f; the
 * feature declares no settings.
 */
package shine.shineclient.features;

import net.minecraft.class_310;
import net.minecraft.class_638;

public class NoWeather extends Feature {
    public NoWeather() {
        super("No Weather");
        hasSettings = false;
    }

    public void onTick(class_310 client) {
        if (client.field_1687 != null) {
            class_638 world = client.field_1687;
            world.method_8519(0.0f);
            world.method_8496(0.0f);
        }
    }
}
