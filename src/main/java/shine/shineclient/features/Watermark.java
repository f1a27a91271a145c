/*
 * Keeps five watermark display flags as static fields shared by all instances and synced with
 * ShineConfig under "watermark." keys. Building the feature reloads them, with true passed as each
 * default; saveConfig writes all five back and then persists.
 */
package shine.shineclient.features;

public class Watermark extends Feature {
    public static boolean showFps = true;
    public static boolean showPing = true;
    public static boolean showTime = true;
    public static boolean showIp = true;
    public static boolean showBg = true;

    public Watermark() {
        super("WaterMark");
        this.desc = "show fps/ping/time/ip";
        this.hasSettings = false;
        // Because the flags are static, each new instance replaces any unsaved in-memory values
        // with the stored ones.
        loadConfig();
    }

    public static void loadConfig() {
        showFps = shine.shineclient.config.ShineConfig.getBoolean("watermark.showFps", true);
        showPing = shine.shineclient.config.ShineConfig.getBoolean("watermark.showPing", true);
        showTime = shine.shineclient.config.ShineConfig.getBoolean("watermark.showTime", true);
        showIp = shine.shineclient.config.ShineConfig.getBoolean("watermark.showIp", true);
        showBg = shine.shineclient.config.ShineConfig.getBoolean("watermark.showBg", true);
    }

    public static void saveConfig() {
        shine.shineclient.config.ShineConfig.setBoolean("watermark.showFps", showFps);
        shine.shineclient.config.ShineConfig.setBoolean("watermark.showPing", showPing);
        shine.shineclient.config.ShineConfig.setBoolean("watermark.showTime", showTime);
        shine.shineclient.config.ShineConfig.setBoolean("watermark.showIp", showIp);
        shine.shineclient.config.ShineConfig.setBoolean("watermark.showBg", showBg);
        // save runs after all five setBoolean calls so the persisted config holds every flag.
        shine.shineclient.config.ShineConfig.save();
    }
}
