// Part of the stand-in game: what the stand-in renderers and sound manager were asked to do,
// one line each, printed by the start after each command.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_1159;

public final class DrawLog {
    private static final List<String> LINES = new ArrayList<>();

    public static synchronized void add(String line) { LINES.add(line); }

    public static synchronized List<String> take() {
        List<String> out = new ArrayList<>(LINES);
        LINES.clear();
        return out;
    }

    public static String num(double v) {
        return v == Math.rint(v) && Math.abs(v) < 1e9 ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
    }

    public static String color(int argb) { return String.format("#%08X", argb); }

    /** A point under the matrix, as "x,y". */
    public static String at(class_1159 m, double x, double y) {
        float[] p = m.transform((float) x, (float) y, 0);
        return num(p[0]) + "," + num(p[1]);
    }

    /** The matrix's linear part and translation. */
    public static String transform(class_1159 m) {
        return String.format(Locale.ROOT, "m=[%.2f,%.2f,%.2f|%.2f,%.2f,%.2f|%.2f,%.2f,%.2f] t=%.2f,%.2f,%.2f",
            m.field_21652, m.field_21653, m.field_21654, m.field_21656, m.field_21657, m.field_21658, m.field_21660, m.field_21661, m.field_21662, m.field_21655, m.field_21659, m.field_21663);
    }
}
