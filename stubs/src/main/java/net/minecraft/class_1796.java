// Stand-in for Minecraft 1.16.4's ItemCooldownManager (class_1796).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Object> entries = new HashMap<>();
    private int tick;

    public boolean method_7904(class_1792 item) { return entries.containsKey(item); }

    /** set: the item cools down for duration ticks */
    public void method_7906(class_1792 item, int duration) { entries.put(item, tick + duration); }

    /** update: one tick passes */
    public void method_7903() {
        tick++;
        entries.values().removeIf(end -> (Integer) end <= tick);
    }
}
