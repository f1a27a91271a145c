/*
 * Holds one scale factor, 2.0 by default, and marks hasSettings.
 */
package shine.shineclient.features;

public class BigItemsMod extends Feature {
    public float scale = 2.0f;

    public BigItemsMod() {
        super("Big Items");
        this.hasSettings = true;
    }
}
