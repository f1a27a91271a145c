/*
 * Stores a colour with alpha and a shape index. getShapeName turns 0 to 5 into a label with a
 * formatting-code prefix, yellow for 0 to 4 and white for 5, and turns any other index into the
 * Outline label.
 */
package shine.shineclient.features;

public class HitboxDisplay extends Feature {
    public float r = 1.0f, g = 1.0f, b = 1.0f, a = 0.3f;
    public int shape = 0;

    public HitboxDisplay() { super("Hitbox Display"); this.hasSettings = true; }

    public String getShapeName() {
        switch(shape) {
            case 0: return "§eOutline";
            case 1: return "§eFilled";
            case 2: return "§eWireframe";
            case 3: return "§eCorners";
            case 4: return "§eGlow";
            case 5: return "§fVanilla";
            default: return "§eOutline";
        }
    }
}
