/*
 * Holds two crosshair toggles, both true by default, and marks the feature as having settings.
 */
package shine.shineclient.features;

public class DynamicCrosshair extends Feature {
    public boolean showAttackIndicator = true;
    public boolean entityColors = true;
    public DynamicCrosshair() { super("Dynamic Crosshair"); this.hasSettings = true; }
}
