/*
 * Base for every feature: stores the name, description, enabled flag, a key bind starting at -1
 * and hasSettings. toggle flips enabled and then saves through ConfigManager.
 */
package shine.shineclient.features;

import shine.shineclient.config.ConfigManager;

public abstract class Feature {

    public String name;
    public String desc = "";
    public boolean enabled;
    public int keyBind;
    public boolean hasSettings;

    public Feature(String name) {
        this.name = name;
        this.enabled = false;
        this.keyBind = -1;
        this.hasSettings = false;
    }

    public void toggle() {
        this.enabled = !this.enabled;
        ConfigManager.save();
    }
}
