// Stand-in for Minecraft 1.16.4's Vector3f (class_1160).
package net.minecraft;

public final class class_1160 {
    public static final class_1160 field_20703 = new class_1160(1, 0, 0);
    public static final class_1160 field_20705 = new class_1160(0, 1, 0);
    public static final class_1160 field_20707 = new class_1160(0, 0, 1);
    final float x, y, z;

    public class_1160(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

    public class_1158 method_23214(float degrees) { return new class_1158(this, degrees, true); }
}
