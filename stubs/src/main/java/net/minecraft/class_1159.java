// Stand-in for Minecraft 1.16.4's Matrix4f (class_1159): a real 4x4 float matrix.
package net.minecraft;

public final class class_1159 {
    public float a00 = 1, a01, a02, a03;
    public float a10, a11 = 1, a12, a13;
    public float a20, a21, a22 = 1, a23;
    public float a30, a31, a32, a33 = 1;

    public class_1159() {}

    public class_1159(class_1159 o) {
        a00 = o.a00; a01 = o.a01; a02 = o.a02; a03 = o.a03;
        a10 = o.a10; a11 = o.a11; a12 = o.a12; a13 = o.a13;
        a20 = o.a20; a21 = o.a21; a22 = o.a22; a23 = o.a23;
        a30 = o.a30; a31 = o.a31; a32 = o.a32; a33 = o.a33;
    }

    public class_1159(class_1158 q) {
        float x = q.x, y = q.y, z = q.z, w = q.w;
        a00 = 1 - 2 * (y * y + z * z); a01 = 2 * (x * y - z * w); a02 = 2 * (x * z + y * w);
        a10 = 2 * (x * y + z * w); a11 = 1 - 2 * (x * x + z * z); a12 = 2 * (y * z - x * w);
        a20 = 2 * (x * z - y * w); a21 = 2 * (y * z + x * w); a22 = 1 - 2 * (x * x + y * y);
    }

    public static class_1159 method_24019(float x, float y, float z) {
        class_1159 m = new class_1159();
        m.a00 = x; m.a11 = y; m.a22 = z;
        return m;
    }

    public static class_1159 method_24021(float x, float y, float z) {
        class_1159 m = new class_1159();
        m.a03 = x; m.a13 = y; m.a23 = z;
        return m;
    }

    /** this = this * o */
    public void method_22672(class_1159 o) {
        float[] a = values(), b = o.values(), r = new float[16];
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                for (int k = 0; k < 4; k++) r[i * 4 + j] += a[i * 4 + k] * b[k * 4 + j];
        a00 = r[0]; a01 = r[1]; a02 = r[2]; a03 = r[3];
        a10 = r[4]; a11 = r[5]; a12 = r[6]; a13 = r[7];
        a20 = r[8]; a21 = r[9]; a22 = r[10]; a23 = r[11];
        a30 = r[12]; a31 = r[13]; a32 = r[14]; a33 = r[15];
    }

    private float[] values() {
        return new float[]{a00, a01, a02, a03, a10, a11, a12, a13, a20, a21, a22, a23, a30, a31, a32, a33};
    }

    public float[] transform(float x, float y, float z) {
        return new float[]{a00 * x + a01 * y + a02 * z + a03, a10 * x + a11 * y + a12 * z + a13, a20 * x + a21 * y + a22 * z + a23};
    }
}
