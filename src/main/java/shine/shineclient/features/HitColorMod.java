/*
 * Stores a hit tint colour with alpha, two mode flags and the chosen preset name, which
 * applyPreset maps to fixed RGB values.
 */
package shine.shineclient.features;

public class HitColorMod extends Feature {
    public float  r = 1.0f, g = 1.0f, b = 1.0f;
    public float  a = 0.5f;
    public boolean overlayMode = true;
    public boolean colorArmor  = true;
    public String preset = "White";

    public HitColorMod() {
        super("HitColor");
        this.hasSettings = true;
    }

    /**
     * Unlisted names, including "Custom", leave r, g and b as they are yet still become preset, so
     * Custom keeps the current colour. Matching is case-sensitive, alpha is never changed, and a
     * null p throws before preset is set.
     */
    public void applyPreset(String p) {
        switch (p) {
            case "White":  r=1f; g=1f; b=1f; break;
            case "Red":    r=1f; g=0f; b=0f; break;
            case "Green":  r=0f; g=1f; b=0f; break;
            case "Blue":   r=0f; g=0f; b=1f; break;
            case "Yellow": r=1f; g=1f; b=0f; break;
            case "Black":  r=0f; g=0f; b=0f; break;
            case "Purple": r=0.5f; g=0f; b=1f; break;
            case "Orange": r=1f; g=0.5f; b=0f; break;
            case "Pink":   r=1f; g=0.6f; b=0.6f; break;
            default: break;
        }
        preset = p;
    }

    public String[] getPresets() {
        return new String[]{"Custom","White","Red","Green","Blue","Yellow","Black","Purple","Orange","Pink"};
    }
}
