/*
 * Plain toggle with no settings and no fields of its own.
 */
package shine.shineclient.features;

public class NoWalkAnim extends Feature {
    public NoWalkAnim() { super("No Walk Anim"); }
}
