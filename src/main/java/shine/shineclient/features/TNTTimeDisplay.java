/*
 * Registers a feature named "TNT Timer" with settings but no fields of its own.
 */
package shine.shineclient.features;

public class TNTTimeDisplay extends Feature {
    public TNTTimeDisplay() {
        super("TNT Timer");
        this.hasSettings = true;
    }
}
