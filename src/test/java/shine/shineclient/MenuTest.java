/*
 * Exercises the Shine menu by clicking points of the 854 by 480 frame. Checks cover the feature
 * and HUD objects, the saved profile JSON, the screen name each click prints, and where rows are
 * drawn after scrolling. Tests start from menu(page) and put back what they change, since all test
 * classes share the game and its config files.
 */
package shine.shineclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2585;
import net.minecraft.class_437;

import shine.shineclient.config.ConfigManager;
import shine.shineclient.features.Feature;
import shine.shineclient.gui.ShineMenuScreen;
import shine.shineclient.gui.ThemeManager;
import shine.shineclient.hud.HUDElement;

/** The Shine menu. */
class MenuTest {
    private static String menu(int page) {
        Game.inWorld();
        Game.client().method_1507(new ShineMenuScreen());
        // Sidebar tabs are 38 pixels apart from y 55: page 0 is clicked at 55, page 4 at 207 and
        // page 5 at 245.
        return Game.run("click 20 " + (55 + page * 38));
    }

    @Test
    void featuresPageTogglesRowsAndOpensSettings() throws Exception {
        menu(0);
        Feature fullbright = Game.mod().featureManager.fullbright;
        boolean was = fullbright.enabled;
        String frame = Game.run("frame");
        // The first row's title is drawn at 64,54.50, along with its description.
        assertTrue(frame.contains("text \"§f§lFullbright\" @64,54.50"), frame);
        assertTrue(frame.contains("§8permanent night vision effect without potions"));
        // A click at x 400 on the first row toggles it, and the profile on disk changes without
        // any save call in this test.
        Game.run("click 400 60");
        assertEquals(!was, fullbright.enabled);
        // Whitespace is stripped so the JSON layout does not matter.
        assertTrue(Game.profile().replaceAll("\\s", "").contains("\"Fullbright\":{\"enabled\":" + !was));
        // its switch toggles it back
        Game.run("click 220 57");
        assertEquals(was, fullbright.enabled);
        assertTrue(Game.run("click 195 120").contains("screen FeatureSettingsScreen"));
        menu(0);
        // Scrolling by -30 moves far down the list, where later rows open their own settings
        // screens.
        Game.run("scroll 400 300 -30");
        assertTrue(Game.run("click 195 270").contains("screen JumpCircleSettingsScreen"));
        menu(0);
        Game.run("scroll 400 300 -30");
        String f = Game.run("frame");
        assertTrue(f.contains("§f§lAmbience") && f.contains("§f§lBetterHUD"), f);
        assertTrue(Game.run("click 195 400").contains("screen AmbienceSettingsScreen"));
        menu(0);
        Game.run("scroll 400 300 -30");
        assertTrue(Game.run("click 195 432", "frame").contains("§b§lBetterHUD"));
    }

    @Test
    void hudPageTogglesElementsAndOpensTheirSettings() {
        menu(1);
        HUDElement fps = Game.mod().hudManager.fpsMod;
        boolean was = fps.enabled;
        Game.run("click 400 60");
        assertEquals(!was, fps.enabled);
        assertTrue(Game.run("click 170 52", "frame").contains("§b§lFPS Settings"));
        menu(1);
        Game.run("scroll 400 300 -30");
        // Reads as the 23rd row's top, 44 + 22 × 32, lifted by the scroll 23 × 32 − 406, plus 8
        // into the row: 748 − 330 + 8 gives y 426.
        assertTrue(Game.run("click 170 " + (44 + 22 * 32 - (23 * 32 - 406) + 8)).contains("screen WatermarkSettingsScreen"));
    }

    @Test
    void optimizationPageTogglesRows() {
        menu(2);
        Feature noSky = Game.mod().featureManager.noSky;
        boolean was = noSky.enabled;
        assertTrue(Game.run("frame").contains("§f§lNo Sky"));
        // Fourth row: 44 + 3 × 32 + 10 is y 150.
        Game.run("click 400 " + (44 + 3 * 32 + 10));
        assertEquals(!was, noSky.enabled);
        noSky.enabled = false;
    }

    @Test
    void searchFiltersRowsAndWheelScrolls() {
        menu(0);
        // The search field sits at 350,20; typing "hit" keeps only rows whose names match it
        // regardless of case, as Hitbox Display and Hit Sound do.
        Game.run("click 350 20", "type hit");
        // Right Shift while typing does not close the menu
        assertFalse(Game.run("key RIGHT_SHIFT").contains("screen none"));
        String frame = Game.run("frame");
        assertTrue(frame.contains("§f§lHitbox Display") && frame.contains("§f§lHitColor") && frame.contains("§f§lHit Sound"));
        assertFalse(frame.contains("§f§lFullbright"));
        assertTrue(frame.contains("textField \"hit\""));
        // clicking a filtered row's place toggles nothing
        boolean was = Game.mod().featureManager.fullbright.enabled;
        Game.run("click 400 60");
        assertEquals(was, Game.mod().featureManager.fullbright.enabled);
        // a match below the first screen is reached by the wheel
        menu(0);
        Game.run("click 350 20", "type anim", "scroll 400 300 -30");
        assertTrue(Game.run("frame").contains("text \"§f§lHandAnim\" @64,428.50"));
        menu(0);
        // Two wheel steps move Fullbright from 54.50 to 6.50, which is 24 pixels a step.
        Game.run("scroll 400 300 -2");
        assertTrue(Game.run("frame").contains("text \"§f§lFullbright\" @64,6.50"));
        // a click on the header does not toggle the row scrolled under it
        Game.run("click 100 20");
        assertEquals(was, Game.mod().featureManager.fullbright.enabled);
    }

    @Test
    void themePickRecoloursAndIsSavedForTheNextStart() throws Exception {
        menu(3);
        // The fourth theme, index 3, at 500,55 recolours the full-frame background and is written
        // to shineclient-theme.json at once.
        Game.run("click 500 55");
        assertEquals(3, ThemeManager.getCurrentIndex());
        assertTrue(Game.run("frame").contains("fill 0,0 854,480 #FF001B2E"));
        assertTrue(Files.readString(new File(Game.DIR, "config/shineclient-theme.json").toPath()).contains("\"theme\": 3"));
        // The restart runs before the click at 330,55 switches back to theme 0, so the new process
        // reads index 3.
        String restarted = Game.restart("frame");
        Game.run("click 330 55");
        assertEquals(0, ThemeManager.getCurrentIndex());
        assertTrue(restarted.contains("fill 0,0 854,480 #FF001B2E"), restarted);
    }

    @Test
    void profilesSaveLoadAndDelete() throws Exception {
        menu(4);
        Feature sprint = Game.mod().featureManager.toggleSprint;
        sprint.enabled = false;
        // default is saved with sprint off, the state that loading it later must bring back.
        ConfigManager.save();
        // an empty name saves nothing
        assertFalse(Game.run("click 350 155", "frame").contains("Saved"));
        // The name field is at 350,130 and Save at 350,155; saving makes pvp the current profile.
        Game.run("click 350 130", "type pvp");
        assertTrue(Game.run("click 350 155", "frame").contains("§aSaved pvp"));
        assertEquals("pvp", ConfigManager.currentProfile);
        assertTrue(new File(ConfigManager.getConfigDir(), "pvp.json").exists());
        sprint.enabled = true;
        // This save goes to pvp, leaving default with sprint off.
        ConfigManager.save();
        String frame = Game.run("frame");
        int[] def = Game.at(frame, "§fdefault");
        // Clicks two pixels below where the default entry's text is drawn; loading it turns sprint
        // back off.
        Game.run("click 400 " + (def[1] + 2));
        assertEquals("default", ConfigManager.currentProfile);
        assertFalse(sprint.enabled);
        // Delete sits at 540,155 and removes the named profile's file.
        Game.run("click 350 130", "type pvp", "click 540 155");
        assertFalse(new File(ConfigManager.getConfigDir(), "pvp.json").exists());
        assertTrue(Game.run("frame").contains("§cDeleted pvp"));
        // "default" cannot be deleted
        Game.run("click 350 130", "type default", "click 540 155");
        assertTrue(new File(ConfigManager.getConfigDir(), "default.json").exists());
        ConfigManager.loadProfile("default");
        // a long profile list is reached by the wheel
        for (int i = 10; i < 30; i++) ConfigManager.saveProfile("p" + i);
        ConfigManager.loadProfile("default");
        menu(4);
        String profiles = Game.run("scroll 400 300 -30", "frame");
        for (int i = 10; i < 30; i++) assertTrue(Game.at(profiles, "§fp" + i + "\"")[1] < 480, profiles);
        for (int i = 10; i < 30; i++) ConfigManager.deleteProfile("p" + i);
    }

    @Test
    void configFolderApplyAndReset() {
        menu(4);
        String dir = ConfigManager.getConfigDir().getAbsolutePath();
        // Typing appends 2 to the folder field's current path. Apply at 350,90 sets and creates
        // that folder, and Reset at 540,90 empties configDir so getConfigDir falls back to the
        // original folder.
        Game.run("click 350 65", "type 2", "click 350 90");
        assertEquals(dir + "2", ConfigManager.configDir);
        assertTrue(new File(dir + "2").isDirectory());
        Game.run("click 540 90");
        assertEquals("", ConfigManager.configDir);
        assertEquals(dir, ConfigManager.getConfigDir().getAbsolutePath());
    }

    @Test
    void aboutPageCounts() {
        menu(5);
        String frame = Game.run("frame");
        int y = Game.at(frame, "§7Total Features")[1];
        assertTrue(frame.contains("text \"§f31\" @") && frame.contains("text \"§f7\" @") && frame.contains("text \"§f23\" @")
            && frame.contains("text \"§f20\" @"), frame);
        // The 31 shares its row with the Total Features label.
        assertEquals(y, Game.at(frame, "§f31")[1]);
    }

    @Test
    void hudEditModeDragsElementsAndSavesPositions() throws Exception {
        menu(0);
        // The sidebar entry at 20,438 on page 0 starts HUD edit mode and closes the screen.
        assertTrue(Game.run("click 20 438").contains("screen none"));
        HUDElement keys = Game.mod().hudManager.keystrokesMod;
        keys.x = 40;
        keys.y = 50;
        String frame = Game.run("frame");
        assertTrue(frame.contains("§eHUD Edit Mode  |  Click & drag elements  |  RShift to save"));
        // An outline starting one pixel up and to the left of the element's 40,50.
        assertTrue(frame.contains("fill 39,49 121,131"), frame);
        // Pressing inside the element at 110,100 and releasing at 300,300 moves it by 190,200,
        // from 40,50 to 230,250.
        Game.run("move 110 100", "press", "move 300 300", "frame", "release");
        assertEquals(230, keys.x);
        assertEquals(250, keys.y);
        // The new position is already in the saved profile.
        assertTrue(Game.profile().replaceAll("\\s", "").contains("\"Keystrokes\":{\"enabled\":" + keys.enabled + ",\"x\":230,\"y\":250"));
        // a press off the elements reaches the open screen, and so does its release
        boolean[] released = {false};
        Game.client().method_1507(new class_437(new class_2585("")) {
            @Override public boolean method_25406(double x, double y, int button) { return released[0] = true; }
        });
        Game.run("move 800 400", "press", "release", "key ESCAPE");
        assertTrue(released[0]);
        // Right Shift, the banner's save key, ends the mode before the positions are reset.
        Game.run("key RIGHT_SHIFT");
        keys.x = 40;
        keys.y = 50;
    }

    @Test
    void closesByCrossEscapeAndRightShift() {
        menu(0);
        // The cross at 20,465 closes the menu.
        assertTrue(Game.run("click 20 465").contains("screen none"));
        menu(0);
        assertTrue(Game.run("key ESCAPE").contains("screen none"));
        menu(0);
        assertTrue(Game.run("key RIGHT_SHIFT").contains("screen none"));
    }
}
