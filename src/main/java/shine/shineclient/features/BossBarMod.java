/*
 * Stores x and y offsets, both 0, and a hideBossBar flag, default off.
 */
package shine.shineclient.features;

public class BossBarMod extends Feature {
    public int yOffset = 0;
    public int xOffset = 0;
    public boolean hideBossBar = false;

    public BossBarMod() {
        super("BossBar");
        this.hasSettings = true;
    }
}
