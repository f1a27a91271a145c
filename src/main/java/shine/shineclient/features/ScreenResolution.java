/*
 * Stores the chosen aspect ratio as a "w:h" string from presets and converts it to a
 * width-over-height float.
 */
package shine.shineclient.features;

public class ScreenResolution extends Feature {
    public String aspectRatio = "4:3";
    public String[] presets = {"4:3", "16:9", "1:1", "3:2", "5:4", "2:1"};

    public ScreenResolution() {
        super("Screen Resolution");
        this.hasSettings = true;
    }

    /**
     * Any string outside the six presets falls back to 4:3; for example "16:9" gives about 1.778
     * and "5:4" gives 1.25.
     */
    public float getTargetRatio() {
        switch (aspectRatio) {
            case "4:3": return 4.0f/3.0f;
            case "16:9": return 16.0f/9.0f;
            case "1:1": return 1.0f;
            case "3:2": return 3.0f/2.0f;
            case "5:4": return 5.0f/4.0f;
            case "2:1": return 2.0f;
            default: return 4.0f/3.0f;
        }
    }
}
