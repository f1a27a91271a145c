/*
 * Holds setting values with their defaults and declares that it has settings; no code in this
 * class reads or applies them.
 */
package shine.shineclient.features;

public class LowFire extends Feature {
    public double fireOffset = 0.5;
    public float shieldScale = 0.7f;
    public boolean hideTotem = true;
    public float totemScale = 0.0f;

    public LowFire() {
        super("Low Fire");
        hasSettings = true;
    }
}
