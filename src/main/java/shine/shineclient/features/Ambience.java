/*
 * Holds an RGB tint with alpha plus a preset index, and keeps a static instance: every constructor
 * call replaces INSTANCE, while getInstance builds one only when none exists yet. applyPreset
 * copies one of the four PRESETS rows into r, g and b, and the bounded getters let callers read
 * names and colours by index.
 */
package shine.shineclient.features;

import net.minecraft.class_310;

public class Ambience extends Feature {
    private static Ambience INSTANCE;

    public float r = 0.5f, g = 0.2f, b = 0.8f, a = 0.35f;
    public int preset = 0;
    // Presets: Purple, Fairy, Ocean, Sunset
    private static final float[][] PRESETS = {
        {0.5f, 0.2f, 0.8f},   // Purple — default color
        {0.8f, 0.3f, 0.1f},   // Fairy
        {0.2f, 0.6f, 0.9f},   // Ocean — bright vivid blue
        {0.9f, 0.5f, 0.1f}    // Sunset
    };
    private static final String[] PRESET_NAMES = {"Purple", "Fairy", "Ocean", "Sunset"};

    public Ambience() {
        super("Ambience");
        this.hasSettings = true;
        INSTANCE = this;
    }

    public static Ambience getInstance() {
        if (INSTANCE == null) INSTANCE = new Ambience();
        return INSTANCE;
    }

    public void onTick(class_310 client) {
        if (!enabled) return;
    }

    /**
     * preset is stored before the range check, so applyPreset(4) leaves r, g and b unchanged but
     * sets preset to 4, which getPresetName reports as "Custom". Alpha is never touched.
     */
    public void applyPreset(int p) {
        preset = p;
        if (p >= 0 && p < PRESETS.length) {
            r = PRESETS[p][0]; g = PRESETS[p][1]; b = PRESETS[p][2];
        }
    }

    public int getPresetCount() { return PRESETS.length; }
    public String getPresetName(int i) { return (i >= 0 && i < PRESET_NAMES.length) ? PRESET_NAMES[i] : "Custom"; }
    public float getPresetR(int i) { return (i >= 0 && i < PRESETS.length) ? PRESETS[i][0] : 0f; }
    public float getPresetG(int i) { return (i >= 0 && i < PRESETS.length) ? PRESETS[i][1] : 0f; }
    public float getPresetB(int i) { return (i >= 0 && i < PRESETS.length) ? PRESETS[i][2] : 0f; }
}
