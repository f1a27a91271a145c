/*
 * Adds no fields; it only sets hasSettings true on top of Feature.
 */
package shine.shineclient.features;

public class NickHider extends Feature {
    public NickHider() {
        super("Nick Hider");
        this.hasSettings = true;
    }
}
