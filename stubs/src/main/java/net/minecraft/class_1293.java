// Stand-in for Minecraft 1.16.4's StatusEffectInstance (class_1293).
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    private final int amplifier;
    int duration;

    public class_1293(class_1291 type, int duration, int amplifier) { this.type = type; this.duration = duration; this.amplifier = amplifier; }

    public class_1291 method_5579() { return type; }
    public int method_5578() { return amplifier; }
    public int method_5584() { return duration; }
}
