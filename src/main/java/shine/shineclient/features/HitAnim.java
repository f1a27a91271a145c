/*
 * Plain toggle; hasSettings stays at Feature's default of false.
 */
package shine.shineclient.features;

public class HitAnim extends Feature {
    public HitAnim() {
        super("HitAnim");
    }
}
