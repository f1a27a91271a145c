/*
 * Drives the mod's settings screens through Game: it opens a screen, clicks at fixed pixel
 * positions, then reads the returned frame log and the saved profile. Game.run takes command
 * strings and returns text that the assertions search for, such as screen changes and drawn text.
 * saved() reads the JSON that Game.profile() yields, so a setting counts as stored only once it
 * appears there. The click coordinates are tied to each screen's layout, so moving a widget means
 * updating them here. Most tests put back the fields they changed, so the next test starts from
 * the values it expects.
 */
package shine.shineclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Pattern;

import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

import shine.shineclient.features.Ambience;
import shine.shineclient.features.Feature;
import shine.shineclient.features.FeatureManager;
import shine.shineclient.features.JumpCircle;
import shine.shineclient.features.Watermark;
import shine.shineclient.gui.AmbienceSettingsScreen;
import shine.shineclient.gui.FeatureSettingsScreen;
import shine.shineclient.gui.HUDSettingsScreen;
import shine.shineclient.gui.JumpCircleSettingsScreen;
import shine.shineclient.gui.ShineMenuScreen;
import shine.shineclient.hud.HUDElement;
import shine.shineclient.hud.HUDManager;
import shine.shineclient.hud.HeaderSettings;
import shine.shineclient.hud.ShieldStatusMod;
import shine.shineclient.hud.StopwatchMod;

/** The settings screens. */
class SettingsTest {
    /**
     * Returns one saved entry as JSON text, e.g. a HUD element's object with its enabled, x and y.
     * Comparing these strings before and after a click shows whether the click reached the
     * profile. A missing section or name ends in a NullPointerException, which fails the calling
     * test.
     */
    static String saved(String section, String name) throws Exception {
        return JsonParser.parseString(Game.profile()).getAsJsonObject().getAsJsonObject(section).get(name).toString();
    }

    @Test
    void everyFeatureSettingsBranchChangesAndSaves() throws Exception {
        Game.inWorld();
        FeatureManager fm = Game.mod().featureManager;
        // Every listed feature's screen has some control at (300, 55); the loop only needs that
        // click to alter the feature's saved JSON, whatever the control is.
        for (Feature f : new Feature[]{fm.blockOverlay, fm.animations, fm.renderTweaks, fm.hitSound, fm.hitboxDisplay, fm.bigItems,
                fm.screenResolution, fm.bossBarMod, fm.hitColorMod, fm.cleanF3, fm.betterHUD, fm.handAnim, fm.viewModel, fm.creamyKeys}) {
            Game.client().method_1507(new FeatureSettingsScreen(f));
            // The title is the feature's name in aqua bold (§b§l), which confirms the right screen
            // is up before clicking.
            assertTrue(Game.run("frame").contains("text \"§b§l" + f.name + "\""), f.name);
            String before = saved("features", f.name);
            Game.run("click 300 55");
            assertNotEquals(before, saved("features", f.name), f.name);
        }
        Game.client().method_1507(new FeatureSettingsScreen(fm.tntTimer));
        assertTrue(Game.run("frame").contains("§8Shows remaining fuse time above lit TNT"));
        // The control at (30, 15) leads back to the main menu, and the run output names the new
        // screen.
        assertTrue(Game.run("click 30 15").contains("screen ShineMenuScreen"));
    }

    @Test
    void escapeCancelsKeyCapture() {
        Game.inWorld();
        Feature noSky = Game.mod().featureManager.noSky;
        noSky.keyBind = -1;
        Game.client().method_1507(new FeatureSettingsScreen(noSky));
        // This click starts key capture, the state StartTest sees as "Press a key...".
        Game.run("click 300 55");
        String out = Game.run("key ESCAPE", "frame");
        assertEquals(-1, noSky.keyBind);
        assertFalse(out.contains("screen"), "Escape ends the capture, not the screen");
        // With capture ended, the bind label is drawn again and still reads None, since keyBind
        // stayed -1.
        assertTrue(out.contains("§7Bind: §8None"));
    }

    @Test
    void hudSettingsMoveEnableAndReset() throws Exception {
        Game.inWorld();
        HUDElement fps = Game.mod().hudManager.fpsMod;
        fps.x = 2;
        fps.y = 2;
        fps.enabled = false;
        Game.client().method_1507(new HUDSettingsScreen(fps));
        // These clicks each move one coordinate from 2 to 7, the first x and the second y.
        Game.run("click 540 58", "click 540 84");
        assertEquals(7, fps.x);
        assertEquals(7, fps.y);
        Game.run("click 300 112");
        assertTrue(fps.enabled);
        // The profile stores the element under the name FPS, with the moved coordinates next to
        // enabled.
        assertTrue(saved("hud", "FPS").contains("\"enabled\":true,\"x\":7,\"y\":7"));
        // This control resets the position; x comes back as 10, not the 2 set at the start.
        Game.run("click 350 138");
        assertEquals(10, fps.x);
        fps.x = 2;
        fps.y = 2;
    }

    @Test
    void hudSettingsOfStopwatchShieldXwAndPotions() throws Exception {
        Game.inWorld();
        HUDManager hud = Game.mod().hudManager;
        StopwatchMod sw = hud.stopwatchMod;
        sw.reset();
        Game.client().method_1507(new HUDSettingsScreen(sw));
        // Starts the stopwatch, which the running flag confirms.
        Game.run("click 350 165");
        assertTrue(sw.running);
        Thread.sleep(50);
        String frame = Game.run("frame");
        // After the 50 ms sleep the time reads 00:00. followed by non-zero hundredths, e.g.
        // 00:00.05. That proves the clock advanced, not only the button label.
        assertTrue(frame.contains("§e■ Stop") && frame.contains("§7Time: §f00:00.") && !frame.contains("§7Time: §f00:00.00"), frame);
        Game.run("click 350 190");
        assertFalse(sw.running);
        // The second button also clears the elapsed time to 0.
        assertEquals(0, sw.getElapsed());
        // the header switch lies below the stopwatch's own buttons
        Game.run("click 350 245");
        assertFalse(((HeaderSettings) sw).getShowHeader());
        ((HeaderSettings) sw).setShowHeader(true);
        ShieldStatusMod ss = hud.shieldStatus;
        // Starting the radius at 0 gives a known base for the clicks below.
        ss.selfR = 0;
        // its gear on the HUD page opens its settings
        Game.client().method_1507(new ShineMenuScreen());
        assertTrue(Game.run("click 20 93", "click 350 20", "type shield", "scroll 400 300 -30", "click 172 430").contains("screen HUDSettingsScreen"));
        // Two clicks on the right and one on the left of the same row leave selfR at 10.
        Game.run("click 500 185", "click 500 185", "click 300 185");
        assertEquals(10, ss.selfR);
        boolean border = ss.showBorder;
        Game.run("click 400 340");
        assertEquals(!border, ss.showBorder);
        Game.run("give shield 1 offhand");
        ss.enabled = true;
        // The background shows only with a shield in the off hand and the element enabled. The
        // pattern wants a translucent black fill from the element's corner, 14 pixels tall, with
        // any right edge.
        Pattern background = Pattern.compile("fill " + ss.x + "," + ss.y + " \\d+," + (ss.y + 14) + " #80000000");
        assertTrue(background.matcher(Game.run("frame")).find());
        Game.run("click 400 366");
        assertFalse(background.matcher(Game.run("frame")).find());
        // the wheel moves the settings up
        int y = Game.at(Game.run("frame"), "§7Show Background")[1];
        // One wheel notch lifts each row by 20 pixels, so Show Background moves from 366 to 346,
        // and the next click uses 346.
        assertEquals(y - 20, Game.at(Game.run("scroll 400 300 -1", "frame"), "§7Show Background")[1]);
        Game.run("click 400 346");
        assertTrue(ss.showBackground);
        ss.enabled = false;
        ss.showBackground = true;
        Game.client().method_1507(new HUDSettingsScreen(hud.itemCooldownHud));
        Game.run("click 350 165");
        // Mode 0 becomes 1, which the screen labels Compact.
        assertEquals(1, hud.itemCooldownHud.mode);
        assertTrue(Game.run("frame").contains("§7Mode: §aCompact"));
        hud.itemCooldownHud.mode = 0;
        boolean bg = hud.potionEffectsMod.showBackground;
        Game.client().method_1507(new HUDSettingsScreen(hud.potionEffectsMod));
        Game.run("click 400 192");
        assertEquals(!bg, hud.potionEffectsMod.showBackground);
        hud.potionEffectsMod.showBackground = true;
    }

    @Test
    void jumpCircleSettings() throws Exception {
        Game.inWorld();
        JumpCircle jc = Game.mod().featureManager.jumpCircle;
        // A fixed start of mode 0 (On Land), speed 0.035 and white colour makes each change below
        // visible.
        jc.mode = 0;
        jc.expansionSpeed = 0.035f;
        jc.r = jc.g = jc.b = 1;
        Game.client().method_1507(new JumpCircleSettingsScreen(jc));
        assertTrue(Game.run("frame").contains("§7Mode: §fOn Land"));
        // Together these clicks set mode to 1, raise the speed from 0.035 to 0.04 and choose the
        // Red preset, after which g is 0.2.
        Game.run("click 400 20", "click 560 45", "click 400 232");
        assertEquals(1, jc.mode);
        assertEquals(0.04f, jc.expansionSpeed, 1e-4);
        assertEquals(0.2f, jc.g, 1e-4);
        assertTrue(saved("features", "Jump Circle").contains("\"mode\":1"));
        assertTrue(Game.run("frame").contains("§7Preset: §fRed"));
        jc.mode = 0;
    }

    @Test
    void ambienceSettingsSurviveARestart() throws Exception {
        Game.inWorld();
        Ambience am = Game.mod().featureManager.ambience;
        // Preset 0 is the base; one click at (400, 20) steps to the preset named Fairy.
        am.applyPreset(0);
        Game.client().method_1507(new AmbienceSettingsScreen(am));
        Game.run("click 400 20");
        assertEquals("Fairy", am.getPresetName(am.preset));
        // Changing one colour value sets r to 0.85 and drops the preset to -1, shown as Custom.
        Game.run("click 560 45");
        assertEquals(0.85f, am.r, 1e-4);
        assertEquals(-1, am.preset);
        // After the restart the screen is reopened through the menu and must still show red 0.85
        // and Custom, so both were saved and loaded.
        String out = Game.restart("join", "key RIGHT_SHIFT", "scroll 400 300 -30", "click 195 400", "frame");
        assertTrue(out.contains("§7Red: §f0.85") && out.contains("§7Preset: §fCustom"), out);
        am.applyPreset(0);
    }

    @Test
    void watermarkSwitchesAreSavedToShineProperties() throws Exception {
        Game.inWorld();
        Watermark.showTime = true;
        Game.client().method_1507(new shine.shineclient.gui.WatermarkSettingsScreen());
        // The switch at (525, 106) flips showTime and writes it to config/shine.properties at
        // once; a second click flips it back.
        Game.run("click 525 106");
        assertFalse(Watermark.showTime);
        assertTrue(Files.readString(new File(Game.DIR, "config/shine.properties").toPath()).contains("watermark.showTime=false"));
        Game.run("click 525 106");
        assertTrue(Watermark.showTime);
    }
}
