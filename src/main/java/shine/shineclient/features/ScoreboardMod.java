/*
 * Switches the feature, then copies its new enabled state onto the HUD manager's scoreboard
 * element so the two stay in step.
 */
package shine.shineclient.features;

import shine.shineclient.ShineClientMod;

public class ScoreboardMod extends Feature {
    public ScoreboardMod() {
        super("Scoreboard");
        this.hasSettings = false;
    }

    @Override
    public void toggle() {
        super.toggle();
        ShineClientMod.getInstance().hudManager.scoreboardHud.enabled = this.enabled;
    }
}
