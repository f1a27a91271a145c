/*
 * Persists the client's feature and HUD settings as pretty-printed JSON, one file per named
 * profile. A small main file records the active profile name and an optional custom profile
 * directory, and a separate file holds a theme index. save collects every config feature through
 * serializeFeature, plus each HUD element's enabled flag, position and type-specific keys, into
 * one object with "features" and "hud" sections. loadProfile and loadMainConfig read such a file
 * back and pass it to applyJson, which writes the values onto the live objects held by
 * ShineClientMod's featureManager and hudManager. currentProfile and configDir are shared static
 * state: every profile path is resolved from configDir through getConfigDir, and saveMainConfig
 * stores both so loadMainConfig can restore them on the next start. Missing keys leave current
 * values in place, so files written before a field existed still load.
 */
package shine.shineclient.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import shine.shineclient.ShineClientMod;
import shine.shineclient.features.Ambience;
import shine.shineclient.features.Animations;
import shine.shineclient.features.BetterHUD;
import shine.shineclient.features.BigItemsMod;
import shine.shineclient.features.BlockOverlay;
import shine.shineclient.features.BossBarMod;
import shine.shineclient.features.CleanF3;
import shine.shineclient.features.CreamyKeys;
import shine.shineclient.features.Feature;
import shine.shineclient.features.HandAnim;
import shine.shineclient.features.HitColorMod;
import shine.shineclient.features.HitSound;
import shine.shineclient.features.HitboxDisplay;
import shine.shineclient.features.JumpCircle;
import shine.shineclient.features.RenderTweaks;
import shine.shineclient.features.ScreenResolution;
import shine.shineclient.features.ToggleSprint;
import shine.shineclient.features.ViewModelFeature;
import shine.shineclient.hud.HUDElement;
import shine.shineclient.hud.PotionEffectsMod;
import shine.shineclient.hud.ShieldStatusMod;

public class ConfigManager {
    /**
     * One Gson instance with pretty printing is shared by every read and write here, so all files
     * come out indented and can be edited by hand.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Name of the active profile, whose file is <profile directory>/<name>.json. It starts as
     * "default", which deleteProfile refuses to remove. saveProfile and loadMainConfig change it,
     * and loadProfile changes it only once the named file exists and is not empty.
     */
    public static String currentProfile = "default";
    /**
     * Custom profile directory. The empty string makes getConfigDir fall back to
     * config/shineclient-configs under class_310.method_1551().field_1697. It is persisted in the
     * main file alongside currentProfile.
     */
    public static String configDir = "";

    /**
     * Rebuilds the whole profile from the in-memory objects and overwrites the active profile's
     * file, so keys no longer produced by the code disappear from it. It then rewrites the main
     * file so currentProfile is recorded as well.
     */
    public static void save() {
        File file = getProfileFile(currentProfile);
        file.getParentFile().mkdirs();
        JsonObject root = new JsonObject();
        JsonObject featuresJson = new JsonObject();
        // Features are keyed by their name. If two features share a name, the later add replaces
        // the earlier entry in the JSON, and on load both would read that same object.
        for (Feature f : ShineClientMod.getInstance().featureManager.getConfigFeatures()) {
            featuresJson.add(f.name, serializeFeature(f));
        }
        root.add("features", featuresJson);
        JsonObject hudJson = new JsonObject();
        // Every HUD entry always gets enabled, x and y, and type-specific keys follow. The element
        // name is the key that applyJson looks up later.
        for (HUDElement element : ShineClientMod.getInstance().hudManager.elements) {
            JsonObject ho = new JsonObject();
            ho.addProperty("enabled", element.enabled);
            ho.addProperty("x", element.x);
            ho.addProperty("y", element.y);
            // ShieldStatusMod and PotionEffectsMod both use the keys showBorder and
            // showBackground. Each element has its own JSON object, so the shared names do not
            // collide.
            if (element instanceof ShieldStatusMod) {
                ShieldStatusMod s = (ShieldStatusMod) element;
                ho.addProperty("selfR", s.selfR);
                ho.addProperty("selfG", s.selfG);
                ho.addProperty("selfB", s.selfB);
                ho.addProperty("enemyR", s.enemyR);
                ho.addProperty("enemyG", s.enemyG);
                ho.addProperty("enemyB", s.enemyB);
                ho.addProperty("showBorder", s.showBorder);
                ho.addProperty("showBackground", s.showBackground);
            }
            if (element instanceof PotionEffectsMod) {
                PotionEffectsMod p = (PotionEffectsMod) element;
                ho.addProperty("showBorder", p.showBorder);
                ho.addProperty("showBackground", p.showBackground);
            }
            // Runs after the type-specific keys. If HudConfigHelper writes a key that was already
            // set above, JsonObject keeps only the later value.
            HudConfigHelper.saveExtraFields(ho, element);
            hudJson.add(element.name, ho);
        }
        root.add("hud", hudJson);
        // FileWriter truncates the existing file before writing. An IOException is printed and
        // swallowed, and execution continues to saveMainConfig.
        try (FileWriter w = new FileWriter(file)) {
            GSON.toJson(root, w);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs even when the profile write failed, so the main file can then name a profile whose
        // file was not updated.
        saveMainConfig();
    }

    /**
     * Startup entry point. All the work, including applying the active profile's settings, happens
     * in loadMainConfig.
     */
    public static void load() {
        loadMainConfig();
    }

    /**
     * Sets the name before calling save, so save writes <name>.json from the current in-memory
     * settings, not from any existing file. Saving under an existing name overwrites that profile.
     */
    public static void saveProfile(String name) {
        currentProfile = name;
        save();
        saveMainConfig();
    }

    /**
     * Applies a stored profile. If the file doesn't exist, it returns without changing
     * currentProfile or any setting.
     */
    public static void loadProfile(String name) {
        File file = getProfileFile(name);
        if (!file.exists())
            return;
        try (FileReader r = new FileReader(file)) {
            // Gson returns null for an empty file, and that case is handled next. Gson's parse
            // exceptions are unchecked, so malformed JSON is not caught by the IOException handler
            // and reaches the caller.
            JsonObject root = GSON.fromJson(r, JsonObject.class);
            // An empty file returns here before currentProfile changes, so the previous profile
            // stays active.
            if (root == null)
                return;
            applyJson(root);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Also reached after an IOException, because the catch falls through. The name is then
        // switched and recorded even though no settings were applied.
        currentProfile = name;
        saveMainConfig();
    }

    /**
     * Returns the names of the .json files in getConfigDir, in File.listFiles order, which is
     * unspecified. For example, default.json and pvp.json give "default" and "pvp" in either
     * order. String.replace removes every occurrence of ".json", so a file named a.json.json is
     * listed as "a".
     */
    public static List<String> listProfiles() {
        List<String> profiles = new ArrayList<>();
        File dir = getConfigDir();
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        // listFiles returns null when the path isn't a readable directory or an I/O error occurs.
        // In that case the list comes back empty.
        if (files != null) {
            for (File f : files) {
                profiles.add(f.getName().replace(".json", ""));
            }
        }
        return profiles;
    }

    /**
     * "default" gets false without touching the disk, so this method never removes default.json.
     * For other names the result is File.delete's, which is false for a missing file.
     * currentProfile is not changed, so deleting the active profile leaves it naming a missing
     * file until the next save recreates it.
     */
    public static boolean deleteProfile(String name) {
        if ("default".equals(name))
            return false;
        File file = getProfileFile(name);
        return file.delete();
    }

    /**
     * Only the setting changes. Profile files in the old directory are not moved, and from now on
     * listProfiles, save and the load methods resolve against the new directory. An empty string
     * restores the default location.
     */
    public static void setConfigDir(String dir) {
        configDir = dir;
        saveMainConfig();
    }

    /**
     * The main file is at a fixed path under class_310.method_1551().field_1697, independent of
     * configDir, because it is the file that records configDir. mkdirs creates the config folder
     * if needed before writing.
     */
    private static void saveMainConfig() {
        JsonObject root = new JsonObject();
        root.addProperty("currentProfile", currentProfile);
        root.addProperty("configDir", configDir);
        File mainFile = new File(net.minecraft.class_310.method_1551().field_1697, "config/shineclient.json");
        mainFile.getParentFile().mkdirs();
        try (FileWriter w = new FileWriter(mainFile)) {
            GSON.toJson(root, w);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * configDir is read before currentProfile, so the profile file is resolved in the saved
     * directory rather than the default one. Unlike loadProfile, this method never writes the main
     * file.
     */
    public static void loadMainConfig() {
        File mainFile = new File(net.minecraft.class_310.method_1551().field_1697, "config/shineclient.json");
        if (!mainFile.exists())
            return;
        try (FileReader r = new FileReader(mainFile)) {
            JsonObject root = GSON.fromJson(r, JsonObject.class);
            if (root == null)
                return;
            // Each key is optional. A missing key leaves the matching static field at its current
            // value.
            if (root.has("configDir")) {
                configDir = root.get("configDir").getAsString();
            }
            if (root.has("currentProfile")) {
                currentProfile = root.get("currentProfile").getAsString();
                // If the named profile's file is missing, the name is still adopted but no
                // settings are applied. The next save then creates that file.
                File profileFile = getProfileFile(currentProfile);
                if (profileFile.exists()) {
                    // An IOException from this inner read goes to the outer handler. By then
                    // currentProfile has already been set.
                    try (FileReader pr = new FileReader(profileFile)) {
                        JsonObject pRoot = GSON.fromJson(pr, JsonObject.class);
                        if (pRoot != null)
                            applyJson(pRoot);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by both load paths. Each section and each key is optional, and only features and HUD
     * elements whose names appear in the file are touched, so a partial file updates just what it
     * contains.
     */
    private static void applyJson(JsonObject root) {
        if (root.has("features")) {
            JsonObject featuresJson = root.getAsJsonObject("features");
            for (Feature f : ShineClientMod.getInstance().featureManager.getConfigFeatures()) {
                if (featuresJson.has(f.name)) {
                    deserializeFeature(f, featuresJson.getAsJsonObject(f.name));
                }
            }
            // Copies the enabled flags from the shieldStatus and scoreboard features onto the
            // matching HUD elements, but only when the file has a features section. The hud
            // section is processed afterwards, so an "enabled" key stored under those elements'
            // own hud entries, if they are in hudManager.elements, overrides these flags.
            ShineClientMod.getInstance().hudManager.shieldStatus.enabled = ShineClientMod.getInstance().featureManager.shieldStatus.enabled;
            ShineClientMod.getInstance().hudManager.scoreboardHud.enabled = ShineClientMod.getInstance().featureManager.scoreboard.enabled;
        }
        if (root.has("hud")) {
            JsonObject hudJson = root.getAsJsonObject("hud");
            for (HUDElement element : ShineClientMod.getInstance().hudManager.elements) {
                if (hudJson.has(element.name)) {
                    JsonObject ho = hudJson.getAsJsonObject(element.name);
                    if (ho.has("enabled"))
                        element.enabled = ho.get("enabled").getAsBoolean();
                    if (ho.has("x"))
                        element.x = ho.get("x").getAsInt();
                    // loadExtraFields runs only when the entry has a "y" key, so an entry without
                    // "y" leaves its extra fields unchanged. It also runs before the type-specific
                    // reads below, so for any key both read, the assignments below take effect
                    // last.
                    if (ho.has("y")) {
                        element.y = ho.get("y").getAsInt();
                        HudConfigHelper.loadExtraFields(ho, element);
                    }
                    // Each key is checked on its own, so an entry saved before a key existed loads
                    // with that field unchanged.
                    if (element instanceof ShieldStatusMod) {
                        ShieldStatusMod s = (ShieldStatusMod) element;
                        if (ho.has("selfR")) s.selfR = ho.get("selfR").getAsInt();
                        if (ho.has("selfG")) s.selfG = ho.get("selfG").getAsInt();
                        if (ho.has("selfB")) s.selfB = ho.get("selfB").getAsInt();
                        if (ho.has("enemyR")) s.enemyR = ho.get("enemyR").getAsInt();
                        if (ho.has("enemyG")) s.enemyG = ho.get("enemyG").getAsInt();
                        if (ho.has("enemyB")) s.enemyB = ho.get("enemyB").getAsInt();
                        if (ho.has("showBorder")) s.showBorder = ho.get("showBorder").getAsBoolean();
                        if (ho.has("showBackground")) s.showBackground = ho.get("showBackground").getAsBoolean();
                    }
                    if (element instanceof PotionEffectsMod) {
                        PotionEffectsMod p = (PotionEffectsMod) element;
                        if (ho.has("showBorder")) p.showBorder = ho.get("showBorder").getAsBoolean();
                        if (ho.has("showBackground"))
                            p.showBackground = ho.get("showBackground").getAsBoolean();
                    }
                }
            }
        }
    }

    /**
     * Resolves the profile directory on every call, so a change to configDir takes effect
     * immediately. mkdirs runs each time and does nothing if the directory already exists. Its
     * result is not checked, so a path that can't be created is still returned.
     */
    public static File getConfigDir() {
        File dir = !configDir.isEmpty() ? new File(configDir)
                : new File(net.minecraft.class_310.method_1551().field_1697, "config/shineclient-configs");
        dir.mkdirs();
        return dir;
    }

    /**
     * The name is joined with ".json" as given, so "pvp" resolves to pvp.json inside getConfigDir.
     */
    private static File getProfileFile(String name) {
        return new File(getConfigDir(), name + ".json");
    }

    /**
     * The theme index is kept in config/shineclient-theme.json, outside every profile, so
     * switching profiles leaves it unchanged. No directories are created here. The method relies
     * on the config folder existing, which saveMainConfig and the default path in getConfigDir
     * both create.
     */
    public static void saveTheme(int themeIndex) {
        JsonObject root = new JsonObject();
        root.addProperty("theme", themeIndex);
        File file = new File(net.minecraft.class_310.method_1551().field_1697, "config/shineclient-theme.json");
        try (FileWriter w = new FileWriter(file)) {
            GSON.toJson(root, w);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when the file is missing, empty or unreadable, or has no "theme" key. For example,
     * {"theme": 2} returns 2.
     */
    public static int loadTheme() {
        File file = new File(net.minecraft.class_310.method_1551().field_1697, "config/shineclient-theme.json");
        if (!file.exists())
            return 0;
        try (FileReader r = new FileReader(file)) {
            JsonObject root = GSON.fromJson(r, JsonObject.class);
            if (root != null && root.has("theme")) {
                return root.get("theme").getAsInt();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Every feature gets "enabled". The else-if chain adds fields for at most one listed type, the
     * first that matches in order. JumpCircle and Ambience are tested in separate ifs, so their
     * fields are added whatever the chain matched. Keys such as r, mode and preset recur across
     * types without clashing, since each object belongs to one feature. Their value types can
     * differ: preset is a number for BlockOverlay and Ambience but a string for HitColorMod and
     * ViewModelFeature.
     */
    private static JsonObject serializeFeature(Feature feature) {
        JsonObject obj = new JsonObject();
        obj.addProperty("enabled", feature.enabled);
        // A negative keyBind is left out rather than written. deserializeFeature assigns keyBind
        // only when the key is present, so loading such an entry keeps the feature's current bind.
        // For example, a feature saved with -1 and loaded onto one bound to 5 stays at 5.
        if (feature.keyBind >= 0) {
            obj.addProperty("keyBind", feature.keyBind);
        }

        if (feature instanceof BlockOverlay) {
            BlockOverlay o = (BlockOverlay) feature;
            obj.addProperty("r", o.r);
            obj.addProperty("g", o.g);
            obj.addProperty("b", o.b);
            obj.addProperty("a", o.a);
            obj.addProperty("fullBlock", o.fullBlock);
            obj.addProperty("mode", o.mode);
            obj.addProperty("edgesOnly", o.edgesOnly);
            obj.addProperty("thickness", o.thickness);
            obj.addProperty("preset", o.preset);
            obj.addProperty("throughWalls", o.throughWalls);
        } else if (feature instanceof HitboxDisplay) {
            HitboxDisplay h = (HitboxDisplay) feature;
            obj.addProperty("r", h.r);
            obj.addProperty("g", h.g);
            obj.addProperty("b", h.b);
            obj.addProperty("a", h.a);
            obj.addProperty("shape", h.shape);
        } else if (feature instanceof BigItemsMod) {
            obj.addProperty("scale", ((BigItemsMod) feature).scale);
        } else if (feature instanceof BossBarMod) {
            BossBarMod bb = (BossBarMod) feature;
            obj.addProperty("yOffset", bb.yOffset);
            obj.addProperty("xOffset", bb.xOffset);
            obj.addProperty("hideBossBar", bb.hideBossBar);
        } else if (feature instanceof HitColorMod) {
            HitColorMod hc = (HitColorMod) feature;
            obj.addProperty("r", hc.r);
            obj.addProperty("g", hc.g);
            obj.addProperty("b", hc.b);
            obj.addProperty("a", hc.a);
            obj.addProperty("overlayMode", hc.overlayMode);
            obj.addProperty("colorArmor", hc.colorArmor);
            obj.addProperty("preset", hc.preset);
        } else if (feature instanceof Animations) {
            Animations a = (Animations) feature;
            obj.addProperty("smoothPerspective", a.smoothPerspective);
            obj.addProperty("smoothInventory", a.smoothInventory);
            obj.addProperty("invSpeed", a.invSpeed);
            obj.addProperty("camSpeed", a.camSpeed);
            // The enum is stored by constant name and turned back with valueOf. Renaming a
            // constant therefore makes files that hold the old name fail when loaded.
            obj.addProperty("invAnim", a.invAnim.name());
        } else if (feature instanceof HitSound) {
            HitSound hs = (HitSound) feature;
            obj.addProperty("mode", hs.mode);
            obj.addProperty("volume", hs.volume);
        } else if (feature instanceof RenderTweaks) {
            RenderTweaks rt = (RenderTweaks) feature;
            obj.addProperty("noGlow", rt.noGlow);
            obj.addProperty("hideAnim", rt.hideAnim);
            obj.addProperty("smallTotem", rt.smallTotem);
            obj.addProperty("smallShield", rt.smallShield);
            obj.addProperty("noFire", rt.noFire);
            obj.addProperty("shieldScale", rt.shieldScale);
            obj.addProperty("totemScale", rt.totemScale);
        } else if (feature instanceof CreamyKeys) {
            CreamyKeys ck = (CreamyKeys) feature;
            obj.addProperty("keyboardPrimary", ck.keyboardPrimary);
            obj.addProperty("keyboardSecondary", ck.keyboardSecondary);
            obj.addProperty("volume", ck.volume);
            obj.addProperty("amplify", ck.amplify);
            obj.addProperty("keySoundsEnabled", ck.keySoundsEnabled);
            obj.addProperty("mouseSoundsEnabled", ck.mouseSoundsEnabled);
            obj.addProperty("allKeys", ck.allKeys);
        } else if (feature instanceof ScreenResolution) {
            ScreenResolution res = (ScreenResolution) feature;
            obj.addProperty("aspectRatio", res.aspectRatio);
        } else if (feature instanceof CleanF3) {
            CleanF3 cf3 = (CleanF3) feature;
            obj.addProperty("hideRight", cf3.hideRight);
            obj.addProperty("hideSystem", cf3.hideSystem);
            obj.addProperty("hideEntities", cf3.hideEntities);
            obj.addProperty("hideSound", cf3.hideSound);
            obj.addProperty("hideServer", cf3.hideServer);
            obj.addProperty("hidePie", cf3.hidePie);
        } else if (feature instanceof HandAnim) {
            HandAnim ha = (HandAnim) feature;
            obj.addProperty("intensity", ha.intensity);
        } else if (feature instanceof ToggleSprint) {
            ToggleSprint ts = (ToggleSprint) feature;
            obj.addProperty("alwaysSprinting", ts.alwaysSprinting);
        } else if (feature instanceof ViewModelFeature) {
            ViewModelFeature vm = (ViewModelFeature) feature;
            obj.addProperty("scale", vm.scale);
            obj.addProperty("posX", vm.posX);
            obj.addProperty("posY", vm.posY);
            obj.addProperty("posZ", vm.posZ);
            obj.addProperty("rotMainX", vm.rotMainX);
            obj.addProperty("rotMainY", vm.rotMainY);
            obj.addProperty("rotMainZ", vm.rotMainZ);
            obj.addProperty("rotOffX", vm.rotOffX);
            obj.addProperty("rotOffY", vm.rotOffY);
            obj.addProperty("rotOffZ", vm.rotOffZ);
            obj.addProperty("armEnabled", vm.armEnabled);
            obj.addProperty("armPosX", vm.armPosX);
            obj.addProperty("armPosY", vm.armPosY);
            obj.addProperty("armPosZ", vm.armPosZ);
            obj.addProperty("armRotX", vm.armRotX);
            obj.addProperty("armRotY", vm.armRotY);
            obj.addProperty("armRotZ", vm.armRotZ);
            obj.addProperty("specialEnabled", vm.specialEnabled);
            obj.addProperty("noHands", vm.noHands);
            obj.addProperty("handsF1", vm.handsF1);
            obj.addProperty("preset", vm.preset);
        } else if (feature instanceof BetterHUD) {
            BetterHUD bh = (BetterHUD) feature;
            obj.addProperty("smoothChat", bh.smoothChat);
            obj.addProperty("smoothTab", bh.smoothTab);
        }

        // This if sits outside the else-if chain, so JumpCircle's fields are added even when the
        // feature also matched a type above.
        if (feature instanceof JumpCircle) {
            JumpCircle jc = (JumpCircle) feature;
            obj.addProperty("r", jc.r);
            obj.addProperty("g", jc.g);
            obj.addProperty("b", jc.b);
            obj.addProperty("a", jc.a);
            obj.addProperty("maxRadius", jc.maxRadius);
            obj.addProperty("expansionSpeed", jc.expansionSpeed);
            obj.addProperty("fadeSpeed", jc.fadeSpeed);
            obj.addProperty("ringWidth", jc.ringWidth);
            obj.addProperty("mode", jc.mode);
        }

        // Also outside the chain. Its r, g, b, a keys would replace values of the same name
        // written above if one feature matched both.
        if (feature instanceof Ambience) {
            Ambience am = (Ambience) feature;
            obj.addProperty("r", am.r);
            obj.addProperty("g", am.g);
            obj.addProperty("b", am.b);
            obj.addProperty("a", am.a);
            obj.addProperty("preset", am.preset);
        }
        return obj;
    }

    /**
     * Mirrors serializeFeature, with the same type order and key names. Each key is applied only
     * when present, so absent keys keep the feature's current values. A renamed key has to change
     * in both methods or it stops loading.
     */
    private static void deserializeFeature(Feature feature, JsonObject obj) {
        if (obj.has("enabled")) feature.enabled = obj.get("enabled").getAsBoolean();
        // Missing in files saved with a negative bind, which keeps the existing bind as described
        // in serializeFeature.
        if (obj.has("keyBind")) feature.keyBind = obj.get("keyBind").getAsInt();

        if (feature instanceof BlockOverlay) {
            BlockOverlay o = (BlockOverlay) feature;
            if (obj.has("r")) o.r = obj.get("r").getAsFloat();
            if (obj.has("g")) o.g = obj.get("g").getAsFloat();
            if (obj.has("b")) o.b = obj.get("b").getAsFloat();
            if (obj.has("a")) o.a = obj.get("a").getAsFloat();
            if (obj.has("fullBlock")) o.fullBlock = obj.get("fullBlock").getAsBoolean();
            if (obj.has("mode")) o.mode = obj.get("mode").getAsInt();
            if (obj.has("edgesOnly")) o.edgesOnly = obj.get("edgesOnly").getAsBoolean();
            if (obj.has("thickness")) o.thickness = obj.get("thickness").getAsFloat();
            if (obj.has("preset")) o.preset = obj.get("preset").getAsInt();
            if (obj.has("throughWalls")) o.throughWalls = obj.get("throughWalls").getAsBoolean();
        } else if (feature instanceof HitboxDisplay) {
            HitboxDisplay h = (HitboxDisplay) feature;
            if (obj.has("r")) h.r = obj.get("r").getAsFloat();
            if (obj.has("g")) h.g = obj.get("g").getAsFloat();
            if (obj.has("b")) h.b = obj.get("b").getAsFloat();
            if (obj.has("a")) h.a = obj.get("a").getAsFloat();
            if (obj.has("shape")) h.shape = obj.get("shape").getAsInt();
        } else if (feature instanceof BigItemsMod) {
            BigItemsMod bi = (BigItemsMod) feature;
            if (obj.has("scale")) bi.scale = obj.get("scale").getAsFloat();
        } else if (feature instanceof BossBarMod) {
            BossBarMod bb = (BossBarMod) feature;
            if (obj.has("yOffset")) bb.yOffset = obj.get("yOffset").getAsInt();
            if (obj.has("xOffset")) bb.xOffset = obj.get("xOffset").getAsInt();
            if (obj.has("hideBossBar")) bb.hideBossBar = obj.get("hideBossBar").getAsBoolean();
        } else if (feature instanceof HitColorMod) {
            HitColorMod hc = (HitColorMod) feature;
            if (obj.has("r")) hc.r = obj.get("r").getAsFloat();
            if (obj.has("g")) hc.g = obj.get("g").getAsFloat();
            if (obj.has("b")) hc.b = obj.get("b").getAsFloat();
            if (obj.has("a")) hc.a = obj.get("a").getAsFloat();
            if (obj.has("overlayMode")) hc.overlayMode = obj.get("overlayMode").getAsBoolean();
            if (obj.has("colorArmor")) hc.colorArmor = obj.get("colorArmor").getAsBoolean();
            if (obj.has("preset")) hc.preset = obj.get("preset").getAsString();
        } else if (feature instanceof Animations) {
            Animations a = (Animations) feature;
            if (obj.has("smoothPerspective")) a.smoothPerspective = obj.get("smoothPerspective").getAsBoolean();
            if (obj.has("smoothInventory")) a.smoothInventory = obj.get("smoothInventory").getAsBoolean();
            if (obj.has("invSpeed")) a.invSpeed = obj.get("invSpeed").getAsFloat();
            if (obj.has("camSpeed")) a.camSpeed = obj.get("camSpeed").getAsFloat();
            // valueOf throws IllegalArgumentException for a name that is not an InvAnim constant.
            // Nothing here catches it, so it propagates out of the load call that got here.
            if (obj.has("invAnim")) a.invAnim = Animations.InvAnim.valueOf(obj.get("invAnim").getAsString());
        } else if (feature instanceof HitSound) {
            HitSound hs = (HitSound) feature;
            if (obj.has("mode")) hs.mode = obj.get("mode").getAsInt();
            if (obj.has("volume")) hs.volume = obj.get("volume").getAsFloat();
        } else if (feature instanceof RenderTweaks) {
            RenderTweaks rt = (RenderTweaks) feature;
            if (obj.has("noGlow")) rt.noGlow = obj.get("noGlow").getAsBoolean();
            if (obj.has("hideAnim")) rt.hideAnim = obj.get("hideAnim").getAsBoolean();
            if (obj.has("smallTotem")) rt.smallTotem = obj.get("smallTotem").getAsBoolean();
            if (obj.has("smallShield")) rt.smallShield = obj.get("smallShield").getAsBoolean();
            if (obj.has("noFire")) rt.noFire = obj.get("noFire").getAsBoolean();
            if (obj.has("shieldScale")) rt.shieldScale = obj.get("shieldScale").getAsFloat();
            if (obj.has("totemScale")) rt.totemScale = obj.get("totemScale").getAsFloat();
        } else if (feature instanceof CreamyKeys) {
            CreamyKeys ck = (CreamyKeys) feature;
            if (obj.has("keyboardPrimary")) ck.keyboardPrimary = obj.get("keyboardPrimary").getAsString();
            if (obj.has("keyboardSecondary")) ck.keyboardSecondary = obj.get("keyboardSecondary").getAsString();
            if (obj.has("volume")) ck.volume = obj.get("volume").getAsFloat();
            if (obj.has("amplify")) ck.amplify = obj.get("amplify").getAsInt();
            if (obj.has("keySoundsEnabled")) ck.keySoundsEnabled = obj.get("keySoundsEnabled").getAsBoolean();
            if (obj.has("mouseSoundsEnabled")) ck.mouseSoundsEnabled = obj.get("mouseSoundsEnabled").getAsBoolean();
            if (obj.has("allKeys")) ck.allKeys = obj.get("allKeys").getAsBoolean();
        } else if (feature instanceof ScreenResolution) {
            ScreenResolution res = (ScreenResolution) feature;
            if (obj.has("aspectRatio")) res.aspectRatio = obj.get("aspectRatio").getAsString();
        } else if (feature instanceof CleanF3) {
            CleanF3 cf3 = (CleanF3) feature;
            if (obj.has("hideRight")) cf3.hideRight = obj.get("hideRight").getAsBoolean();
            if (obj.has("hideSystem")) cf3.hideSystem = obj.get("hideSystem").getAsBoolean();
            if (obj.has("hideEntities")) cf3.hideEntities = obj.get("hideEntities").getAsBoolean();
            if (obj.has("hideSound")) cf3.hideSound = obj.get("hideSound").getAsBoolean();
            if (obj.has("hideServer")) cf3.hideServer = obj.get("hideServer").getAsBoolean();
            if (obj.has("hidePie")) cf3.hidePie = obj.get("hidePie").getAsBoolean();
        } else if (feature instanceof HandAnim) {
            HandAnim ha = (HandAnim) feature;
            if (obj.has("intensity")) ha.intensity = obj.get("intensity").getAsFloat();
        } else if (feature instanceof ToggleSprint) {
            ToggleSprint ts = (ToggleSprint) feature;
            if (obj.has("alwaysSprinting")) ts.alwaysSprinting = obj.get("alwaysSprinting").getAsBoolean();
        } else if (feature instanceof ViewModelFeature) {
            ViewModelFeature vm = (ViewModelFeature) feature;
            if (obj.has("scale")) vm.scale = obj.get("scale").getAsFloat();
            if (obj.has("posX")) vm.posX = obj.get("posX").getAsFloat();
            if (obj.has("posY")) vm.posY = obj.get("posY").getAsFloat();
            if (obj.has("posZ")) vm.posZ = obj.get("posZ").getAsFloat();
            if (obj.has("rotMainX")) vm.rotMainX = obj.get("rotMainX").getAsFloat();
            if (obj.has("rotMainY")) vm.rotMainY = obj.get("rotMainY").getAsFloat();
            if (obj.has("rotMainZ")) vm.rotMainZ = obj.get("rotMainZ").getAsFloat();
            if (obj.has("rotOffX")) vm.rotOffX = obj.get("rotOffX").getAsFloat();
            if (obj.has("rotOffY")) vm.rotOffY = obj.get("rotOffY").getAsFloat();
            if (obj.has("rotOffZ")) vm.rotOffZ = obj.get("rotOffZ").getAsFloat();
            if (obj.has("armEnabled")) vm.armEnabled = obj.get("armEnabled").getAsBoolean();
            if (obj.has("armPosX")) vm.armPosX = obj.get("armPosX").getAsFloat();
            if (obj.has("armPosY")) vm.armPosY = obj.get("armPosY").getAsFloat();
            if (obj.has("armPosZ")) vm.armPosZ = obj.get("armPosZ").getAsFloat();
            if (obj.has("armRotX")) vm.armRotX = obj.get("armRotX").getAsFloat();
            if (obj.has("armRotY")) vm.armRotY = obj.get("armRotY").getAsFloat();
            if (obj.has("armRotZ")) vm.armRotZ = obj.get("armRotZ").getAsFloat();
            if (obj.has("specialEnabled")) vm.specialEnabled = obj.get("specialEnabled").getAsBoolean();
            if (obj.has("noHands")) vm.noHands = obj.get("noHands").getAsBoolean();
            if (obj.has("handsF1")) vm.handsF1 = obj.get("handsF1").getAsBoolean();
            // Read as a string here, while BlockOverlay's and Ambience's preset are read as
            // numbers. Each getter must match the type serializeFeature wrote for that feature.
            if (obj.has("preset")) vm.preset = obj.get("preset").getAsString();
        } else if (feature instanceof BetterHUD) {
            BetterHUD bh = (BetterHUD) feature;
            if (obj.has("smoothChat")) bh.smoothChat = obj.get("smoothChat").getAsBoolean();
            if (obj.has("smoothTab")) bh.smoothTab = obj.get("smoothTab").getAsBoolean();
        }

        // Outside the chain, as in serializeFeature, so these keys are read for any JumpCircle
        // whatever the chain matched.
        if (feature instanceof JumpCircle) {
            JumpCircle jc = (JumpCircle) feature;
            if (obj.has("r")) jc.r = obj.get("r").getAsFloat();
            if (obj.has("g")) jc.g = obj.get("g").getAsFloat();
            if (obj.has("b")) jc.b = obj.get("b").getAsFloat();
            if (obj.has("a")) jc.a = obj.get("a").getAsFloat();
            if (obj.has("maxRadius")) jc.maxRadius = obj.get("maxRadius").getAsFloat();
            if (obj.has("expansionSpeed")) jc.expansionSpeed = obj.get("expansionSpeed").getAsFloat();
            if (obj.has("fadeSpeed")) jc.fadeSpeed = obj.get("fadeSpeed").getAsFloat();
            if (obj.has("ringWidth")) jc.ringWidth = obj.get("ringWidth").getAsFloat();
            if (obj.has("mode")) jc.mode = obj.get("mode").getAsInt();
        }

        // Outside the chain as well. preset is read as a number here, matching the int that
        // serializeFeature wrote for Ambience.
        if (feature instanceof Ambience) {
            Ambience am = (Ambience) feature;
            if (obj.has("r")) am.r = obj.get("r").getAsFloat();
            if (obj.has("g")) am.g = obj.get("g").getAsFloat();
            if (obj.has("b")) am.b = obj.get("b").getAsFloat();
            if (obj.has("a")) am.a = obj.get("a").getAsFloat();
            if (obj.has("preset")) am.preset = obj.get("preset").getAsInt();
        }
    }
}
