// Stand-in for Minecraft 1.16.4's Vec3d (class_243).
package net.minecraft;

public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }

    /** distanceTo */
    public double method_1022(class_243 o) {
        double dx = o.field_1352 - field_1352, dy = o.field_1351 - field_1351, dz = o.field_1350 - field_1350;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
