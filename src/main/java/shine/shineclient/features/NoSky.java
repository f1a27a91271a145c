/*
 * Plain toggle with only the fields inherited from Feature.
 */
package shine.shineclient.features;

public class NoSky extends Feature {
    public NoSky() { super("No Sky"); }
}
