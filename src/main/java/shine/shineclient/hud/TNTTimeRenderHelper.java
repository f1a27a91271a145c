/*
 * Appends the vertical offset, truncated toward zero, as ^Nm when dy is positive and vNm when it
 * is negative, and appends nothing when it truncates to 0; -3.4 appends v3m.
 */
package shine.shineclient.hud;

public class TNTTimeRenderHelper {
    public static StringBuilder appendVertical(StringBuilder sb, double dy) {
        int d = (int) Math.abs(dy);
        if (d == 0) return sb;
        if (dy > 0) sb.append(" ^").append(d).append("m");
        else sb.append(" v").append(d).append("m");
        return sb;
    }
}
