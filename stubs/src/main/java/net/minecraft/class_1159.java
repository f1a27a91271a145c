// Stand-in for Minecraft 1.16.4's Matrix4f (class_1159): a real 4x4 float matrix.
package net.minecraft;

public final class class_1159 {
    /**
     * Fields start as the identity matrix, unlike the game's Matrix4f, whose no-argument
     * constructor leaves every entry zero, so the static builders and the quaternion constructor
     * here rely on that identity start.
     */
    public float field_21652 = 1, field_21653, field_21654, field_21655;
    public float field_21656, field_21657 = 1, field_21658, field_21659;
    public float field_21660, field_21661, field_21662 = 1, field_21663;
    public float field_21664, field_21665, field_21666, field_21667 = 1;

    public class_1159() {}

    public class_1159(class_1159 o) {
        field_21652 = o.field_21652; field_21653 = o.field_21653; field_21654 = o.field_21654; field_21655 = o.field_21655;
        field_21656 = o.field_21656; field_21657 = o.field_21657; field_21658 = o.field_21658; field_21659 = o.field_21659;
        field_21660 = o.field_21660; field_21661 = o.field_21661; field_21662 = o.field_21662; field_21663 = o.field_21663;
        field_21664 = o.field_21664; field_21665 = o.field_21665; field_21666 = o.field_21666; field_21667 = o.field_21667;
    }

    public class_1159(class_1158 q) {
        float x = q.x, y = q.y, z = q.z, w = q.w;
        field_21652 = 1 - 2 * (y * y + z * z); field_21653 = 2 * (x * y - z * w); field_21654 = 2 * (x * z + y * w);
        field_21656 = 2 * (x * y + z * w); field_21657 = 1 - 2 * (x * x + z * z); field_21658 = 2 * (y * z - x * w);
        field_21660 = 2 * (x * z - y * w); field_21661 = 2 * (y * z + x * w); field_21662 = 1 - 2 * (x * x + y * y);
    }

    public static class_1159 method_24019(float x, float y, float z) {
        class_1159 m = new class_1159();
        m.field_21652 = x; m.field_21657 = y; m.field_21662 = z;
        return m;
    }

    public static class_1159 method_24021(float x, float y, float z) {
        class_1159 m = new class_1159();
        m.field_21655 = x; m.field_21659 = y; m.field_21663 = z;
        return m;
    }

    /** this = this * o */
    public void method_22672(class_1159 o) {
        float[] a = values(), b = o.values(), r = new float[16];
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                for (int k = 0; k < 4; k++) r[i * 4 + j] += a[i * 4 + k] * b[k * 4 + j];
        field_21652 = r[0]; field_21653 = r[1]; field_21654 = r[2]; field_21655 = r[3];
        field_21656 = r[4]; field_21657 = r[5]; field_21658 = r[6]; field_21659 = r[7];
        field_21660 = r[8]; field_21661 = r[9]; field_21662 = r[10]; field_21663 = r[11];
        field_21664 = r[12]; field_21665 = r[13]; field_21666 = r[14]; field_21667 = r[15];
    }

    private float[] values() {
        return new float[]{field_21652, field_21653, field_21654, field_21655, field_21656, field_21657, field_21658, field_21659, field_21660, field_21661, field_21662, field_21663, field_21664, field_21665, field_21666, field_21667};
    }

    /**
     * The game's Matrix4f has no such method; it applies the top three rows to a point and ignores
     * the bottom row.
     */
    public float[] transform(float x, float y, float z) {
        return new float[]{field_21652 * x + field_21653 * y + field_21654 * z + field_21655, field_21656 * x + field_21657 * y + field_21658 * z + field_21659, field_21660 * x + field_21661 * y + field_21662 * z + field_21663};
    }
}
