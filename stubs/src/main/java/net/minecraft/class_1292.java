// Stand-in for Minecraft 1.16.4's StatusEffectUtil (class_1292).
package net.minecraft;

public class class_1292 {
    /** durationToString: m:ss */
    public static String method_5577(class_1293 effect, float multiplier) {
        int seconds = (int) (effect.method_5584() * multiplier) / 20;
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }
}
