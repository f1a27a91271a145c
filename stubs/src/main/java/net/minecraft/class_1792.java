// Stand-in for Minecraft 1.16.4's Item (class_1792), with the stand-in's item registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    static final Map<String, class_1792> REGISTRY = new HashMap<>();
    private final String id;
    final int maxDamage;

    public class_1792(String id, int maxDamage) {
        this.id = id;
        this.maxDamage = maxDamage;
        REGISTRY.put(id, this);
    }

    @Override public String toString() { return "minecraft:" + id; }
}
