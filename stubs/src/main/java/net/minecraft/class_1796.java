// Stand-in for Minecraft 1.16.4's ItemCooldownManager (class_1796).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Object> field_8024 = new HashMap<>();
    private int field_8025;

    public boolean method_7904(class_1792 item) { return field_8024.containsKey(item); }

    /** set: the item cools down for duration ticks */
    public void method_7906(class_1792 item, int duration) { field_8024.put(item, field_8025 + duration); }

    /** update: one tick passes */
    public void method_7903() {
        field_8025++;
        field_8024.values().removeIf(end -> (Integer) end <= field_8025);
    }
}
