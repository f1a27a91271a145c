// Stand-in for Minecraft 1.16.4's ItemStack (class_1799).
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);
    private final class_1792 item;
    private final int count;

    public class_1799(class_1792 item) { this(item, 1); }

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public boolean method_7960() { return item == class_1802.field_8162 || count <= 0; }
    public boolean method_7963() { return !method_7960() && item.maxDamage > 0; }
    public int method_7936() { return item.maxDamage; }
    /**
     * Damage is always 0 here; Minecraft's getDamage reads the stack's Damage tag.
     */
    public int method_7919() { return 0; }
    public class_2561 method_7964() { return new class_2588("item.minecraft." + item.toString().substring(10)); }
}
