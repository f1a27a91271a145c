// Stand-in for Minecraft 1.16.4's HungerManager (class_1702).
package net.minecraft;

public class class_1702 {
    private final int foodLevel = 20;
    private final float saturation = 5.0f;

    public int method_7586() { return foodLevel; }
    public float method_7589() { return saturation; }
}
