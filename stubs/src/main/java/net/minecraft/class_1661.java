// Stand-in for Minecraft 1.16.4's PlayerInventory (class_1661): 36 main slots, 4 armor, 1 offhand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public final List<class_1799> field_7548 = new ArrayList<>(Collections.nCopies(4, class_1799.field_8037));
    public final List<class_1799> field_7544 = new ArrayList<>(Collections.nCopies(1, class_1799.field_8037));
    /**
     * Not range-checked here; outside hotbar slots 0 to 8 the game's main-hand stack is empty.
     */
    public int field_7545;

    public int method_5439() { return 41; }

    public class_1799 method_5438(int slot) {
        return slot < 36 ? field_7547.get(slot) : slot < 40 ? field_7548.get(slot - 36) : field_7544.get(0);
    }

    /** getMainHandStack */
    public class_1799 method_7391() { return field_7547.get(field_7545); }
}
