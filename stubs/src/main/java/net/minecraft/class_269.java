// Stand-in for Minecraft 1.16.4's Scoreboard (class_269).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_269 {
    private final class_266[] slots = new class_266[19];
    private final Map<class_266, List<class_267>> scores = new HashMap<>();

    public class_266 method_1189(int slot) { return slots[slot]; }

    public Collection<class_267> method_1184(class_266 objective) { return scores.getOrDefault(objective, new ArrayList<>()); }

    /** The server's sidebar: shows objective with these player scores. */
    public void setSidebar(class_266 objective, List<class_267> list) {
        slots[1] = objective;
        scores.put(objective, list);
    }
}
