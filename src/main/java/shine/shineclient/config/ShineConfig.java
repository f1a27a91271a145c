/*
 * Keeps one static Properties table as a string key-value store, filled by load and written to
 * disk by save. The file location is resolved on the first load or save and then cached in
 * configFile. Typed getters parse the stored strings and fall back to the caller's default when a
 * key is absent, or when a number does not parse. Setters change only memory until save runs.
 */
package shine.shineclient.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Simple properties-based config persisted to config/shine.properties under the working directory
 */
public class ShineConfig {

    private static final Properties props = new Properties();
    private static File configFile = null;

    // ── Load / Save ───────────────────────────────────────────────────────────

    public static void load() {
        try {
            if (configFile == null) configFile = getConfigFile();
            // Clearing first means keys removed from the file do not survive a reload. When the
            // file is missing, the table stays empty and every getter returns its default.
            props.clear();
            if (configFile.exists()) {
                try (FileInputStream in = new FileInputStream(configFile)) {
                    props.load(in);
                }
                System.out.println("[Shine] Config loaded: " + configFile.getAbsolutePath());
            } else {
                System.out.println("[Shine] No config file found, using defaults");
            }
        } catch (Exception e) {
            System.out.println("[Shine] Failed to load config: " + e.getMessage());
        }
    }

    private static File getConfigFile() {
        File mc = new File(System.getProperty("user.dir"));
        File configDir = new File(mc, "config");
        // The directory is created even when the path is only resolved for a load.
        if (!configDir.exists()) configDir.mkdirs();
        return new File(configDir, "shine.properties");
    }

    public static void shutdownSave() { save(); }

    /**
     * Synchronized on the class, so two save calls never write the file at the same time.
     */
    public static synchronized void save() {
        try {
            if (configFile == null) configFile = getConfigFile();
            File dir = configFile.getParentFile();
            if (!dir.exists()) dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(configFile)) {
                // The whole table is rewritten each time, with the given comment as a header line.
                props.store(out, "Shine Client Config");
            }
        } catch (Exception e) {
            System.out.println("[Shine] Failed to save config: " + e.getMessage());
        }
    }

    // ── Getters / Setters ─────────────────────────────────────────────────────

    public static boolean getBoolean(String key, boolean def) {
        String v = props.getProperty(key);
        if (v == null) return def;
        // Only "true", in any letter case, gives true: a stored "yes" returns false, not the
        // default.
        return Boolean.parseBoolean(v);
    }

    public static void setBoolean(String key, boolean value) {
        props.setProperty(key, String.valueOf(value));
    }

    public static int getInt(String key, int def) {
        String v = props.getProperty(key);
        if (v == null) return def;
        // Surrounding spaces are trimmed, so "12 " gives 12, while "abc" falls back to def.
        try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return def; }
    }

    public static void setInt(String key, int value) {
        props.setProperty(key, String.valueOf(value));
    }

    public static float getFloat(String key, float def) {
        String v = props.getProperty(key);
        if (v == null) return def;
        // "1.5" gives 1.5f; a value that fails to parse returns def, not zero.
        try { return Float.parseFloat(v.trim()); } catch (NumberFormatException e) { return def; }
    }

    public static void setFloat(String key, float value) {
        props.setProperty(key, String.valueOf(value));
    }

    public static String getString(String key, String def) {
        String v = props.getProperty(key);
        return v != null ? v : def;
    }

    public static void setString(String key, String value) {
        // Properties rejects a null value with a NullPointerException.
        props.setProperty(key, value);
    }
}
