/*
 * Checks the restyled title, options, multiplayer and world-select screens and the disconnect
 * confirmation. It clicks fixed points of the 854 by 480 frame and reads the screen class each
 * click prints. Tests restore what they change, such as the running flag and the confirmation
 * feature.
 */
package shine.shineclient;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2585;
import net.minecraft.class_4185;
import net.minecraft.class_442;
import net.minecraft.class_500;
import net.minecraft.class_526;

/** The restyled vanilla screens and the disconnect confirmation. */
class ScreensTest {
    /** A button of another mod, Mod Menu's, on the title screen. */
    static class ModMenuButton extends class_4185 {
        /**
         * Labelled like Mod Menu's button, since the hiding is checked only by that text being
         * absent from the frame.
         */
        ModMenuButton() { super(0, 0, 100, 20, new class_2585("Mods (Mod Menu)"), b -> {}); }
    }

    private static void title() {
        Game.client().method_18096(new class_442());
    }

    @Test
    void titleScreenButtonsOpenTheirScreens() {
        title();
        String frame = Game.run("frame");
        assertTrue(frame.contains("text \"§b§lShine Client\" @391,104"), frame);
        for (String b : new String[]{"§l§bSingleplayer", "§lMultiplayer", "§lМоды", "§l§bUtilities", "§lSettings", "§7Quit"}) assertTrue(frame.contains("\"" + b + "\""), b);
        assertFalse(frame.contains("button \"menu."), "vanilla buttons hidden");
        // Title buttons sit at x 427 from y 155: world select, then multiplayer, the Shine menu at
        // 205 and 235, options at 260 and quit at 285.
        assertTrue(Game.run("click 427 155").contains("screen class_526"));
        title();
        assertTrue(Game.run("click 427 180").contains("screen class_500"));
        title();
        assertTrue(Game.run("click 427 205").contains("screen ShineMenuScreen"));
        title();
        assertTrue(Game.run("click 427 235").contains("screen ShineMenuScreen"));
        title();
        assertTrue(Game.run("click 427 260").contains("screen class_429"));
        title();
        Game.run("click 427 285");
        assertFalse(Game.client().running);
        // Quit only clears running; setting it back keeps the shared game going.
        Game.client().running = true;
    }

    @Test
    void modMenuButtonIsHiddenOnTheTitleScreen() {
        Game.client().method_18096(new class_442() {
            @Override
            protected void method_25426() {
                super.method_25426();
                // Added after vanilla init, as another mod would add it.
                method_25411(new ModMenuButton());
            }
        });
        assertFalse(Game.run("frame").contains("Mod Menu"));
    }

    @Test
    void optionsScreenIsFlatAndDark() {
        title();
        String frame = Game.run("click 427 260", "frame");
        // A dark full-frame background with a one-pixel accent line on top; each option is a
        // filled box with its label, and no vanilla buttons are drawn.
        assertTrue(frame.contains("fill 0,0 854,480 #FF0B0B14") && frame.contains("fill 0,0 854,1 #FF3B82F6"), frame);
        assertTrue(frame.contains("fill 272,128 422,148 #CC1A1A2E") && frame.contains("\"options.video\""), frame);
        assertFalse(frame.contains("button \""));
        Game.client().method_1507(new class_500(null));
        assertTrue(Game.run("frame").contains("button \"gui.cancel\""), "other screens keep their buttons");
    }

    @Test
    void multiplayerAndWorldSelectGetTheBottomBar() {
        for (net.minecraft.class_437 screen : new net.minecraft.class_437[]{new class_500(new class_442()), new class_526(new class_442())}) {
            Game.client().method_18096(screen);
            String frame = Game.run("frame");
            // A 20-pixel bar along the bottom edge from y 460, with the client name at 4,466.
            assertTrue(frame.contains("fill 0,460 854,480 #C00B0B14") && frame.contains("text \"§bShine Client\" @4,466"), frame);
        }
    }

    @Test
    void disconnectAsksFirstWhileTheFeatureIsOn() {
        Game.run("server localhost:25565");
        Game.mod().featureManager.disconnectConfirm.enabled = true;
        assertTrue(Game.run("key ESCAPE").contains("screen class_433"));
        // 427,234 hits the button that GameMenuScreenMixin put in place of Disconnect.
        assertTrue(Game.run("click 427 234").contains("screen DisconnectConfirmScreen"));
        assertTrue(Game.run("frame").contains("§cОтключиться"));
        // Cancel at 350,185 goes back to the game menu with field_1687 still set.
        assertTrue(Game.run("click 350 185").contains("screen class_433"));
        assertTrue(Game.client().field_1687 != null);
        Game.run("click 427 234");
        // Confirm at 500,185 leaves the server for the multiplayer screen and clears field_1687.
        assertTrue(Game.run("click 500 185").contains("screen class_500"));
        assertTrue(Game.client().field_1687 == null);
        Game.mod().featureManager.disconnectConfirm.enabled = false;
        Game.inWorld();
        Game.run("key ESCAPE");
        // With the feature off, the same click in singleplayer goes straight to the title screen.
        assertTrue(Game.run("click 427 234").contains("screen class_442"));
    }
}
