/*
 * Holds toggles and speed multipliers, both 1.0, for inventory and perspective animations; each
 * InvAnim constant carries its display label, with FLY_IN selected by default.
 */
package shine.shineclient.features;

public class Animations extends Feature {
    public enum InvAnim {
        NONE("None"), SCALE_IN("Scale In"), FLY_IN("Fly In"), SLIDE_UP("Slide Up");

        public final String display;
        InvAnim(String d) { this.display = d; }
    }
    public boolean smoothInventory = true;
    public boolean smoothPerspective = true;
    public float invSpeed = 1.0f;
    public float camSpeed = 1.0f;
    public InvAnim invAnim = InvAnim.FLY_IN;
    public Animations() { super("Animations"); this.hasSettings = true; }
}
