/*
 * Holds view-model settings as public fields: a scale, a position and two rotation triples for
 * items, a separate arm transform and several toggles. applyPreset copies one row of PRESETS into
 * the scale, position and both rotation triples and records its id. The arm fields and toggles are
 * never touched by a preset.
 */
package shine.shineclient.features;

public class ViewModelFeature extends Feature {
    public float scale = 1.0f;
    public float posX = 0.0f, posY = 0.0f, posZ = 0.0f;
    public float rotMainX = 0.0f, rotMainY = 0.0f, rotMainZ = 0.0f;
    public float rotOffX = 0.0f, rotOffY = 0.0f, rotOffZ = 0.0f;
    public boolean armEnabled = false;
    public float armPosX = 0.0f, armPosY = 0.0f, armPosZ = 0.0f;
    public float armRotX = 0.0f, armRotY = 0.0f, armRotZ = 0.0f;
    public boolean specialEnabled = false;
    public boolean noHands = false;
    public boolean handsF1 = false;
    public String preset = "default";

    /**
     * Each row is id, display name, scale, posX, posY, posZ, rotMain X/Y/Z, rotOff X/Y/Z, kept as
     * strings and parsed on apply; "classic" gives scale 0.85, posX -0.15, posZ -0.1.
     */
    private static final String[][] PRESETS = {
        {"default", "Default", "1.0",    "0",     "0",     "0",     "0", "0", "0", "0", "0", "0"},
        {"small",   "Small Items",     "0.7",    "0",     "0",     "0",     "0", "0", "0", "0", "0", "0"},
        {"classic", "Classic",         "0.85",   "-0.15", "0",     "-0.1",  "0", "0", "0", "0", "0", "0"},
        {"cinematic","Cinematic",       "1.1",    "0.05",  "0",     "-0.3",  "0", "0", "0", "0", "0", "0"},
        {"minimal", "Minimal",         "0.5",    "0",     "0.3",   "0",     "0", "0", "0", "0", "0", "0"}
    };

    /**
     * Returns the table itself, not a copy.
     */
    public static String[][] getPresets() { return PRESETS; }

    public void applyPreset(String id) {
        // An unknown id matches no row, so nothing changes, preset included; the first matching
        // row wins and the loop stops.
        for (String[] p : PRESETS) {
            if (p[0].equals(id)) {
                scale = Float.parseFloat(p[2]);
                posX = Float.parseFloat(p[3]);
                posY = Float.parseFloat(p[4]);
                posZ = Float.parseFloat(p[5]);
                rotMainX = Float.parseFloat(p[6]);
                rotMainY = Float.parseFloat(p[7]);
                rotMainZ = Float.parseFloat(p[8]);
                rotOffX = Float.parseFloat(p[9]);
                rotOffY = Float.parseFloat(p[10]);
                rotOffZ = Float.parseFloat(p[11]);
                this.preset = id;
                break;
            }
        }
    }

    public ViewModelFeature() {
        super("View Model");
        this.hasSettings = true;
    }
}
