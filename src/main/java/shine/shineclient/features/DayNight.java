/*
 * While locked, each tick passes fixedTime to the client world's method_8435, skipped when no
 * world exists; restore only clears the lock.
 */
package shine.shineclient.features;

import net.minecraft.class_310;

public class DayNight extends Feature {
    public long fixedTime = 6000L; // 6000 = noon, 18000 = midnight
    public boolean locked = false;

    public DayNight() {
        super("Day/Night");
        hasSettings = true;
    }

    public void onTick(class_310 client) {
        if (client.field_1687 != null && locked) {
            client.field_1687.method_8435(fixedTime);
        }
    }
    public void restore(class_310 client) {
        locked = false;
    }
}
