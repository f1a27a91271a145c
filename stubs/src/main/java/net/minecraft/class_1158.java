// Stand-in for Minecraft 1.16.4's Quaternion (class_1158).
package net.minecraft;

public final class class_1158 {
    final float x, y, z, w;

    public class_1158(float x, float y, float z, float w) { this.x = x; this.y = y; this.z = z; this.w = w; }

    public class_1158(class_1160 axis, float angle, boolean degrees) {
        float half = (degrees ? (float) Math.toRadians(angle) : angle) / 2;
        float s = (float) Math.sin(half);
        x = axis.x * s; y = axis.y * s; z = axis.z * s; w = (float) Math.cos(half);
    }
}
