// Stand-in for Minecraft 1.16.4's GameOptions (class_315).
package net.minecraft;

public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", class_3675.class_307.field_1668, 87, "key.categories.movement");
    public final class_304 field_1913 = new class_304("key.left", class_3675.class_307.field_1668, 65, "key.categories.movement");
    public final class_304 field_1881 = new class_304("key.back", class_3675.class_307.field_1668, 83, "key.categories.movement");
    public final class_304 field_1849 = new class_304("key.right", class_3675.class_307.field_1668, 68, "key.categories.movement");
    public final class_304 field_1903 = new class_304("key.jump", class_3675.class_307.field_1668, 32, "key.categories.movement");
    public final class_304 field_1832 = new class_304("key.sneak", class_3675.class_307.field_1668, 340, "key.categories.movement");
    public final class_304 field_1822 = new class_304("key.inventory", class_3675.class_307.field_1668, 69, "key.categories.inventory");
    public final class_304 field_1907 = new class_304("key.playerlist", class_3675.class_307.field_1668, 258, "key.categories.multiplayer");
    public double field_1840 = 0.5;
    public double field_1826 = 70;

    /**
     * Every category reads 1.0 here; Minecraft returns the volume saved for that category.
     */
    public float method_1630(class_3419 category) { return 1.0f; }
}
