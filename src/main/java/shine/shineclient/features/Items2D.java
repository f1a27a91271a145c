/*
 * Plain toggle registered under the name "2dItems", with no settings.
 */
package shine.shineclient.features;

public class Items2D extends Feature {
    public Items2D() {
        super("2dItems");
    }
}
