// Stand-in for Minecraft 1.16.4's PositionedSoundInstance (class_1109).
package net.minecraft;

public class class_1109 implements class_1113 {
    private final class_2960 id;
    private final float volume;

    /**
     * Only id and volume are kept; the other arguments are dropped.
     */
    public class_1109(class_2960 id, class_3419 category, float volume, float pitch, boolean repeat, int repeatDelay,
                      class_1113.class_1114 attenuation, double x, double y, double z, boolean relative) {
        this.id = id;
        this.volume = volume;
    }

    @Override public class_2960 method_4775() { return id; }
    @Override public float method_4781() { return volume; }
}
