/*
 * Sets up the client. It builds the feature and HUD managers, loads config and theme, registers
 * two key bindings, and installs an end-of-tick handler. On each tick with a player present, the
 * handler edge-detects the menu key, toggles the stopwatch, records whether Tab was just pressed,
 * and runs the toggle sprint, fullbright, zoom and combo hooks. It then polls GLFW for each config
 * feature's key. Previous press states are kept in fields between ticks so only the first tick of
 * a press acts.
 */
package shine.shineclient;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.glfw.GLFW;

import shine.shineclient.config.ConfigManager;
import shine.shineclient.features.Feature;
import shine.shineclient.features.FeatureManager;
import shine.shineclient.gui.ShineMenuScreen;
import shine.shineclient.gui.ThemeManager;
import shine.shineclient.hud.HUDManager;

public class ShineClientMod implements ClientModInitializer {

    public static final String MOD_ID = "shineclient";
    public static final Logger LOG = LogManager.getLogger("ShineClient");
    /**
     * Stays null until onInitializeClient runs, so getInstance returns null before that.
     */
    private static ShineClientMod instance;

    /** Right Shift → menu */
    public class_304 menuKey;
    /** 'o' key → Stopwatch toggle */
    public class_304 stopwatchKey;
    public FeatureManager featureManager;
    public HUDManager hudManager;

    private boolean wasMenuKeyPressed = false;
    /**
     * Previous-tick key states, compared with the current state to detect the tick a key goes
     * down.
     */
    private boolean wasTabKeyPressed  = false;
    /** true exactly on the first tick Tab is pressed */
    public boolean tabKeyJustPressed  = false;

    /** Tracks previous key state per config-feature keybind */
    private final Map<Feature, Boolean> keyPrevState = new HashMap<>();

    @Override
    public void onInitializeClient() {
        instance = this;
        LOG.info("Shine Client initializing...");

        featureManager = new FeatureManager();
        hudManager = new HUDManager();
        ConfigManager.load();
        ThemeManager.setTheme(ConfigManager.loadTheme());

        LOG.info("Animations: " + (featureManager.animations != null ? "loaded" : "null"));
        LOG.info("HitSound: " + (featureManager.hitSound != null ? "loaded" : "null"));
        LOG.info("RenderTweaks: " + (featureManager.renderTweaks != null ? "loaded" : "null"));

        menuKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.shineclient.menu", class_3675.class_307.field_1668, GLFW.GLFW_KEY_RIGHT_SHIFT,
            "category.shineclient"));
        stopwatchKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.shineclient.stopwatch", class_3675.class_307.field_1668, GLFW.GLFW_KEY_O,
            "category.shineclient"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // With no player the tick does nothing, including no update of the stored previous key
            // states.
            if (client.field_1724 == null) return;

            // Right Shift — open ShineMenuScreen (or exit HUD edit mode if active)
            boolean isPressed = menuKey.method_1434();
            // This acts only on the tick the key goes down. In HUD edit mode, the press leaves
            // edit mode and calls method_1612 on field_1729 instead of opening the menu. If a
            // ShineMenuScreen is already open, the press does nothing.
            if (isPressed && !wasMenuKeyPressed) {
                if (hudManager.editMode) {
                    hudManager.editMode = false;
                    client.field_1729.method_1612();
                } else if (!(client.field_1755 instanceof ShineMenuScreen)) {
                    client.method_1507(new ShineMenuScreen());
                }
            }
            wasMenuKeyPressed = isPressed;

            // 'o' — stopwatch toggle
            if (stopwatchKey.method_1436()) {
                // The stopwatch element is set enabled before toggle() runs, so a press also turns
                // on a disabled stopwatch.
                if (!hudManager.stopwatchMod.enabled) {
                    hudManager.stopwatchMod.enabled = true;
                }
                hudManager.stopwatchMod.toggle();
            }

            // Tab overlay: detect first-press in game
            boolean tabPressed = client.field_1690.field_1907.method_1434();
            // Holding Tab for three ticks gives true, then false, then false, so readers see a
            // single-tick signal.
            tabKeyJustPressed = tabPressed && !wasTabKeyPressed;
            wasTabKeyPressed = tabPressed;

            // Tick hook for toggle-sprint
            if (featureManager.toggleSprint.enabled) featureManager.toggleSprint.onTick(client);

            // Tick hook for fullbright
            if (featureManager.fullbright.enabled) featureManager.fullbright.onTick(client);
            else featureManager.fullbright.restore(client);

            // Tick hook for zoom
            if (featureManager.zoom.enabled) featureManager.zoom.onTick(client);
            else featureManager.zoom.restore(client);

            // Tick hook for combo counter
            hudManager.comboMod.tick();

            // ── Config feature keybinds via GLFW polling ─────────────────────
            long window = client.method_22683().method_4490();
            // The window handle from method_22683().method_4490() is what glfwGetKey queries, and
            // each feature's keyBind is used directly as a GLFW key code.
            for (Feature f : featureManager.getConfigFeatures()) {
                // Features with a keyBind of zero or less are skipped entirely, and their entry in
                // keyPrevState is not updated.
                if (f.keyBind <= 0) continue;
                // Keys typed into an open screen (chat, a text field) toggle nothing.
                boolean pressed = client.field_1755 == null && GLFW.glfwGetKey(window, f.keyBind) == GLFW.GLFW_PRESS;
                // State is kept per feature, so features bound to the same key each see the press.
                boolean prev    = keyPrevState.getOrDefault(f, false);
                if (pressed && !prev) f.toggle(); // rising-edge → toggle
                // While a screen is open, pressed is stored as false. So a key still held when the
                // screen closes reads as a new press on the next tick and toggles the feature.
                keyPrevState.put(f, pressed);
            }
        });
    }

    /**
     * Registers shineclient:white as a 1×1 white texture, only on the first call.
     */
    public static final class_2960 WHITE_TEXTURE =
        new class_2960("shineclient", "white");

    private static boolean whiteTexRegistered = false;

    public static void ensureWhiteTexture() {
        if (whiteTexRegistered) return;
        // The flag is set before the attempt, so a failed registration is not retried on later
        // calls.
        whiteTexRegistered = true;
        try {
            class_1011 img = new class_1011(1, 1, false);
            // The single pixel is set to 0xFFFFFFFF, fully opaque white with all bits set.
            img.method_4305(0, 0, 0xFFFFFFFF);
            class_1043 texture = new class_1043(img);
            // The texture is registered with the client's method_1531 manager under WHITE_TEXTURE,
            // so other code can refer to it by that identifier.
            class_310.method_1551().method_1531()
                .method_4616(WHITE_TEXTURE, texture);
        } catch (Exception ignored) {}
    }

    public static ShineClientMod getInstance() { return instance; }
}
