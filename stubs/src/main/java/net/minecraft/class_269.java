// Stand-in for Minecraft 1.16.4's Scoreboard (class_269): the stand-in server sends no objectives.
package net.minecraft;

import java.util.Collection;
import java.util.Collections;

public class class_269 {
    public class_266 method_1189(int slot) { return null; }

    public Collection<class_267> method_1184(class_266 objective) { return Collections.emptyList(); }
}
