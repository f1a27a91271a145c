/*
 * Stores a mode index and volume; mode starts at 0, matching "Orb", the first of five MODE_NAMES.
 */
package shine.shineclient.features;

public class HitSound extends Feature {
    public int   mode   = 0;
    public float volume = 1.0f;

    public static final String[] MODE_NAMES = {
        "Orb", "Crit", "Strong", "Pling", "XP"
    };

    public HitSound() {
        super("Hit Sound");
        this.hasSettings = true;
    }
}
