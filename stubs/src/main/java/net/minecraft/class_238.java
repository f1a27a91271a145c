// Stand-in for Minecraft 1.16.4's Box (class_238).
package net.minecraft;

public class class_238 {
    public final double field_1323, field_1322, field_1321, field_1320, field_1325, field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Corners are stored as given, so x1 may exceed x2; Minecraft's Box sorts them.
        field_1323 = x1; field_1322 = y1; field_1321 = z1; field_1320 = x2; field_1325 = y2; field_1324 = z2;
    }

    public class_238(class_2338 pos) { this(pos.x, pos.y, pos.z, pos.x + 1, pos.y + 1, pos.z + 1); }

    /** expand */
    public class_238 method_1014(double v) {
        return new class_238(field_1323 - v, field_1322 - v, field_1321 - v, field_1320 + v, field_1325 + v, field_1324 + v);
    }

    /** offset */
    public class_238 method_996(class_2338 pos) {
        return new class_238(field_1323 + pos.x, field_1322 + pos.y, field_1321 + pos.z, field_1320 + pos.x, field_1325 + pos.y, field_1324 + pos.z);
    }
}
