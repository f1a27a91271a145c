// Stand-in for Minecraft 1.16.4's MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
    public static int method_15340(int value, int min, int max) { return value < min ? min : Math.min(value, max); }
}
