/*
 * Checks which CreamyKeys sound pack plays for key presses, mouse clicks and the settings screen's
 * preview buttons, by counting sound lines in Game's output. Keys play the primary pack and mouse
 * clicks the secondary one. Amplify sets how many sound lines one press gives, and enabled off
 * silences both.
 */
package shine.shineclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import shine.shineclient.features.CreamyKeys;
import shine.shineclient.gui.FeatureSettingsScreen;

/** CreamyKeys sounds. */
class SoundsTest {
    /**
     * Waits 40 ms before handing the commands to Game.run; every sound count in this class goes
     * through this helper.
     */
    private static String run(String... commands) throws Exception {
        Thread.sleep(40);
        return Game.run(commands);
    }

    /**
     * Counts lines that name a key sound of the pack; e.g. with amplify 3, one press of A gives
     * three such lines.
     */
    private static long sounds(String out, String pack) {
        return out.lines().filter(l -> l.startsWith("sound creamykeys:keyboards." + pack + ".key_")).count();
    }

    @Test
    void keysAndClicksPlayTheChosenPacks() throws Exception {
        Game.inWorld();
        CreamyKeys ck = Game.mod().featureManager.creamyKeys;
        ck.enabled = ck.keySoundsEnabled = ck.mouseSoundsEnabled = ck.allKeys = true;
        ck.keyboardPrimary = "cherrymx_black_pbt";
        ck.keyboardSecondary = "cherrymx_blue_abs_2";
        ck.amplify = 1;
        assertEquals(1, sounds(run("key A"), "cherrymx_black_pbt"));
        assertEquals(1, sounds(run("click 400 240"), "cherrymx_blue_abs_2"));
        ck.allKeys = false;
        assertEquals(0, sounds(run("key F6"), "cherrymx_black_pbt"), "with All Keys off only typed characters sound");
        Game.client().method_1507(new shine.shineclient.gui.ShineMenuScreen());
        // With All Keys off, a character typed into an open screen still sounds.
        assertEquals(1, sounds(run("type a"), "cherrymx_black_pbt"));
        ck.allKeys = true;
        ck.amplify = 3;
        assertEquals(3, sounds(run("key A"), "cherrymx_black_pbt"));
        ck.amplify = 1;
        ck.enabled = false;
        assertFalse(run("key A", "click 400 240").contains("sound creamykeys"));
    }

    @Test
    void testButtonsPlayOnlyThePreview() throws Exception {
        Game.inWorld();
        CreamyKeys ck = Game.mod().featureManager.creamyKeys;
        ck.enabled = ck.mouseSoundsEnabled = true;
        ck.keyboardPrimary = "cherrymx_red_abs";
        ck.keyboardSecondary = "cherrymx_brown_abs";
        Game.client().method_1507(new FeatureSettingsScreen(ck));
        // The first preview button plays only the primary pack; the click on it adds no secondary
        // mouse sound.
        String out = run("click 300 114");
        assertEquals(1, sounds(out, "cherrymx_red_abs"), out);
        assertEquals(0, sounds(out, "cherrymx_brown_abs"));
        // The second preview button plays the secondary pack.
        assertEquals(1, sounds(run("click 300 142"), "cherrymx_brown_abs"));
        // the next click is not suppressed
        assertEquals(1, sounds(run("click 800 400"), "cherrymx_brown_abs"));
        ck.enabled = false;
    }
}
