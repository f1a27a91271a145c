/*
 * Checks start-up behaviour and global keys. It covers the feature list saved to config, loading
 * of config/shine.properties across a restart, Right Shift for the menu and HUD edit mode, O for
 * the stopwatch, per-feature key binds and the one-time white texture. Tests that change saved
 * state save again afterwards, so a later restart does not inherit it.
 */
package shine.shineclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import shine.shineclient.config.ConfigManager;
import shine.shineclient.features.Feature;
import shine.shineclient.features.FeatureManager;
import shine.shineclient.gui.FeatureSettingsScreen;

/** Loading, Right Shift, O, feature key binds, the white texture. */
class StartTest {
    @Test
    void configFeaturesHoldEveryFeatureExactlyOnce() {
        FeatureManager fm = Game.mod().featureManager;
        Set<Feature> listed = new HashSet<>(Arrays.asList(fm.getAll()));
        listed.addAll(Arrays.asList(fm.getOptimization()));
        // A Set drops duplicates, so if one feature were in both lists the set would be one
        // smaller than the summed lengths.
        assertEquals(fm.getAll().length + fm.getOptimization().length, listed.size(), "getAll and getOptimization overlap");
        Feature[] config = fm.getConfigFeatures();
        // Equal sets plus equal size mean getConfigFeatures holds each listed feature exactly
        // once, with no extras.
        assertEquals(listed, new HashSet<>(Arrays.asList(config)));
        assertEquals(listed.size(), config.length, "a feature is saved twice");
    }

    @Test
    void loadReadsShinePropertiesBeforeTheMod() throws Exception {
        Game.mod().hudManager.watermarkHud.enabled = true;
        ConfigManager.save();
        // The whole file is replaced with a single line, so only showFps is off after the restart.
        Files.writeString(new File(Game.DIR, "config/shine.properties").toPath(), "watermark.showFps=false\n");
        String out = Game.restart("join", "frame");
        // The watermark is switched off and saved before the assertion, so a failure still leaves
        // the profile as other tests expect.
        Game.mod().hudManager.watermarkHud.enabled = false;
        ConfigManager.save();
        // The watermark reads Shine Client | 0ms with no FPS part, so the properties took effect
        // on the first frame after joining.
        assertTrue(out.contains("text \"§bShine Client §7| §f0ms"), out);
    }

    @Test
    void rightShiftOpensTheMenuAndEndsHudEditMode() {
        Game.inWorld();
        assertTrue(Game.run("key RIGHT_SHIFT").contains("screen ShineMenuScreen"));
        // The control at (20, 438) closes the menu into HUD edit mode.
        assertTrue(Game.run("click 20 438").contains("screen none"));
        assertTrue(Game.mod().hudManager.editMode);
        String out = Game.run("key RIGHT_SHIFT");
        assertFalse(Game.mod().hudManager.editMode);
        // The second Right Shift only ends edit mode and opens no screen.
        assertFalse(out.contains("screen"), out);
        assertTrue(Game.client().field_1729.method_1613(), "cursor locked again");
    }

    @Test
    void oKeyTurnsTheStopwatchOnAndStartsIt() {
        Game.inWorld();
        Game.mod().hudManager.stopwatchMod.enabled = false;
        Game.mod().hudManager.stopwatchMod.reset();
        Game.run("key O");
        assertTrue(Game.mod().hudManager.stopwatchMod.enabled);
        assertTrue(Game.mod().hudManager.stopwatchMod.running);
        // The first O both enables and starts the stopwatch; the second only stops it.
        Game.run("key O");
        assertFalse(Game.mod().hudManager.stopwatchMod.running);
    }

    @Test
    void boundKeyTogglesItsFeatureInGame() {
        Game.inWorld();
        Feature fullbright = Game.mod().featureManager.fullbright;
        fullbright.enabled = false;
        Game.client().method_1507(new FeatureSettingsScreen(fullbright));
        assertTrue(Game.run("click 300 55", "frame").contains("Press a key..."));
        Game.run("key G", "key ESCAPE");
        // 71 is GLFW's code for G. The Escape after G closes the settings screen, so the next
        // presses reach the game.
        assertEquals(71, fullbright.keyBind);
        fullbright.enabled = false;
        Game.run("key G");
        assertTrue(fullbright.enabled);
        Game.run("key G");
        assertFalse(fullbright.enabled);
        // typed into an open screen, the key toggles nothing
        Game.run("key ESCAPE", "key G", "key ESCAPE");
        assertFalse(fullbright.enabled);
        fullbright.keyBind = -1;
        // a press while no key is bound toggles nothing
        Game.run("key G");
        assertFalse(fullbright.enabled);
    }

    @Test
    void whiteTextureIsRegisteredOnce() {
        // The first call logs a 1x1 texture with a white first pixel on the next tick; the second
        // call logs no registration at all.
        ShineClientMod.ensureWhiteTexture();
        assertTrue(Game.run("tick").contains("registerTexture shineclient:white 1x1 first pixel #FFFFFFFF"));
        ShineClientMod.ensureWhiteTexture();
        assertFalse(Game.run("tick").contains("registerTexture"));
    }
}
