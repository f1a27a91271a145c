// Stand-in for Minecraft 1.16.4's Items (class_1802): the items the stand-in knows.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792("air", 0);
    public static final class_1792 field_8288 = new class_1792("totem_of_undying", 0);
    public static final class_1792 field_8255 = new class_1819("shield", 336);
    public static final class_1792 field_8802 = new class_1792("diamond_sword", 1561);
    public static final class_1792 field_8805 = new class_1792("diamond_helmet", 363);
    public static final class_1792 field_8058 = new class_1792("diamond_chestplate", 528);
    public static final class_1792 field_8634 = new class_1792("ender_pearl", 0);
    public static final class_1792 field_8463 = new class_1792("golden_apple", 0);
    public static final class_1792 field_8477 = new class_1792("diamond", 0);

    public static class_1792 byId(String id) {
        class_1792 item = class_1792.REGISTRY.get(id);
        // Unknown ids throw here, whereas Minecraft's item registry gives air for an unknown id.
        if (item == null) throw new IllegalArgumentException("no item " + id);
        return item;
    }
}
