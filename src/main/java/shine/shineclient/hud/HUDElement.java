/*
 * Base class for the HUD widgets: it holds a display name, an on/off flag and a top-left position,
 * while subclasses supply drawing and the size HUDManager uses for edit borders and hit tests.
 */
package shine.shineclient.hud;

import net.minecraft.class_310;
import net.minecraft.class_4587;

import shine.shineclient.config.ConfigManager;

public abstract class HUDElement {
    public String name;
    public String desc = "";
    public boolean enabled;
    public boolean hasSettings;
    public int x, y;

    protected class_310 mc = class_310.method_1551();

    public HUDElement(String name, int defaultX, int defaultY) {
        this.name = name;
        this.enabled = false;
        this.hasSettings = true;
        this.x = defaultX;
        this.y = defaultY;
    }

    public abstract void render(class_4587 matrices, float tickDelta);

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Saves through ConfigManager on every flip, so each toggle is persisted at once.
     */
    public void toggle() {
        enabled = !enabled;
        ConfigManager.save();
    }
}
