/*
 * Holds one intensity multiplier, 1.0 by default, and marks hasSettings.
 */
package shine.shineclient.features;

public class HandAnim extends Feature {
    public float intensity = 1.0f;

    public HandAnim() {
        super("HandAnim");
        this.hasSettings = true;
    }
}
