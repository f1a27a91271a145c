/*
 * Walks every slot of mc.field_1724.field_7514 and adds method_7947 for each slot whose
 * method_7909 equals class_1802.field_8288; with no field_1724 the count is 0.
 */
package shine.shineclient.features;

import net.minecraft.class_1802;
import net.minecraft.class_310;

public class TotemCounter extends Feature {
    public TotemCounter() {
        super("Totem Counter");
    }

    public int getCount() {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return 0;
        int count = 0;
        for (int i = 0; i < mc.field_1724.field_7514.method_5439(); i++) {
            if (mc.field_1724.field_7514.method_5438(i).method_7909() == class_1802.field_8288) {
                count += mc.field_1724.field_7514.method_5438(i).method_7947();
            }
        }
        return count;
    }
}
