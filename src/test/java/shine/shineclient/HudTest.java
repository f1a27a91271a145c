/*
 * Drives the shared in-JVM game with text commands and asserts on frame output, which lists each
 * drawn text, item and fill with its position and colour. Tests switch on the elements they check
 * and off again at the end, since later tests and saved profiles see the same objects.
 */
package shine.shineclient;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import shine.shineclient.features.Watermark;
import shine.shineclient.gui.HUDSettingsScreen;
import shine.shineclient.hud.HUDElement;
import shine.shineclient.hud.HUDManager;

/** The HUD elements and their text settings. */
class HudTest {
    private static HUDManager hud() { return Game.mod().hudManager; }

    @Test
    void textElementsDrawTheGameState() {
        // Gives each element something to show: a server with 87 ms ping, two totems, a helmet, an
        // offhand shield, Speed II for 30 seconds, and a sideways velocity of 0.2 blocks per tick,
        // which at 20 ticks a second reads as 4.00 b/s.
        Game.run("server localhost:25565 87", "give totem_of_undying 2 5", "give diamond_helmet 1 head", "give shield 1 offhand",
            "effect speed 30 2", "pos 0 64 0 180", "velocity player 0.2 0 0");
        Game.run("target entity " + Game.spawn("player 2 64 0 Alex"));
        Game.mod().featureManager.totemCounter.enabled = true;
        for (HUDElement e : hud().elements) e.enabled = true;
        String frame = Game.run("frame");
        // Leaves only speedMod switched on afterwards.
        for (HUDElement e : hud().elements) e.enabled = false;
        hud().speedMod.enabled = true;
        for (String s : new String[]{"\"FPS: 60\"", "\"0 64 0 N\"", "\"CPS: ", "\"W\"", "item minecraft:diamond_helmet @56,80", "\"363\"",
                "\"Speed II\"", "\"0:30\"", "\"Speed: 4.00 b/s\"", "\"Time: ", "\"Ping: §e87ms\"", "\"Hunger: 20 §7Sat: §b5.0\"",
                "\"Combo: §e0\"", "\"§e2.6\"", "\"Items: §e4 §7(3 stacks)\"", "\"Facing: §bNorth\"", "\"RAM: §e", "\"IP: §blocalhost:25565\"",
                "\"Totems: 2\"", "\"§bStopwatch: §f00:00.00\"", "\"You: §aShield Ready\""}) {
            assertTrue(frame.contains(s), s + " in\n" + frame);
        }
    }

    @Test
    void comboCountsHitsOnPlayersOnly() {
        Game.inWorld();
        hud().comboMod.enabled = true;
        // A hit on a zombie keeps the count at 0; three hits on a player then read 3.
        Game.run("target entity " + Game.spawn("zombie 2 64 0"), "click 400 240");
        assertTrue(Game.run("frame").contains("\"Combo: §e0\""));
        Game.run("target entity " + Game.spawn("player 2 64 0 Alex"), "click 400 240", "click 400 240", "click 400 240");
        assertTrue(Game.run("frame").contains("\"Combo: §e3\""));
        hud().comboMod.enabled = false;
    }

    @Test
    void xwHelperListsItemCooldowns() {
        Game.inWorld();
        hud().itemCooldownHud.enabled = true;
        // 40 ticks at 20 per second show as 2.0s; after 10 ticks the remaining 30 show as 1.5s;
        // after 30 more the cooldown has ended and the item is no longer drawn.
        Game.run("cooldown ender_pearl 40");
        String frame = Game.run("frame");
        assertTrue(frame.contains("item minecraft:ender_pearl") && frame.contains("\"2.0s\""), frame);
        assertTrue(Game.run("tick 10", "frame").contains("\"1.5s\""));
        assertFalse(Game.run("tick 30", "frame").contains("ender_pearl"));
        hud().itemCooldownHud.enabled = false;
    }

    @Test
    void watermarkShowsFpsPingTimeAndAddress() {
        Game.run("server localhost:25565 87");
        Watermark.showFps = Watermark.showPing = Watermark.showTime = Watermark.showIp = Watermark.showBg = true;
        hud().watermarkHud.enabled = true;
        String frame = Game.run("frame");
        // The text sits at the element's 2,158, and the background fill begins two pixels up and
        // to the left, at 0,156.
        assertTrue(frame.contains("\"§bShine Client §7| §f60 fps §7| §f87ms §7| §f") && frame.contains(" §7| §flocalhost:25565\" @2,158"), frame);
        assertTrue(frame.contains("fill 0,156 "));
        Watermark.showIp = Watermark.showBg = false;
        frame = Game.run("frame");
        assertFalse(frame.contains("localhost") || frame.contains("fill 0,156 "), frame);
        // The flags are static, so they are set back for other tests.
        Watermark.showIp = Watermark.showBg = true;
        hud().watermarkHud.enabled = false;
    }

    @Test
    void tntTimerElementListsPrimedTnt() {
        Game.inWorld();
        Game.mod().featureManager.tntTimer.enabled = true;
        hud().tntTimeHudMod.enabled = true;
        hud().tntTimeHudMod.x = 200;
        hud().tntTimeHudMod.y = 100;
        hud().tntTimeHudMod.setBgColor(0xFF000000);
        Game.spawn("tnt 3 66 4 47");
        String frame = Game.run("frame");
        // The header takes the element's position and the first entry sits 12 pixels lower; the
        // fill spans from two pixels up and left of the element to 320,126 in the set colour.
        assertTrue(frame.contains("text \"§6§lTNT Timer\" @200,100"), frame);
        assertTrue(frame.contains("text \"1: 2.3s 5m ^2m\" @200,112"), frame);
        assertTrue(frame.contains("fill 198,98 320,126 #FF000000"), frame);
        ((shine.shineclient.hud.HeaderSettings) hud().tntTimeHudMod).setShowHeader(false);
        // With the header hidden, the entry moves up into the header's place.
        assertTrue(Game.run("frame").contains("text \"1: 2.3s 5m ^2m\" @200,100"));
        ((shine.shineclient.hud.HeaderSettings) hud().tntTimeHudMod).setShowHeader(true);
        hud().tntTimeHudMod.enabled = false;
        Game.mod().featureManager.tntTimer.enabled = false;
    }

    @Test
    void headerAndColourSettingsReachTheHudAndSurviveARestart() throws Exception {
        Game.inWorld();
        HUDElement fps = hud().fpsMod;
        fps.enabled = true;
        Game.client().method_1507(new HUDSettingsScreen(fps));
        assertTrue(Game.run("frame").contains("\"Header: ON\""));
        // Clicks four settings rows, 28 pixels apart, then closes the screen; the value 60 is then
        // drawn without its header in colour FFFF5555 over an opaque black box.
        Game.run("click 300 220", "click 300 248", "click 300 276", "click 300 304", "key ESCAPE");
        String frame = Game.run("frame");
        assertTrue(frame.contains("text \"60\" @2,2 #FFFF5555"), frame);
        assertTrue(frame.contains("fill 0,0 52,12 #FF000000"), frame);
        // The new process draws the same colours, so these settings were saved with the profile.
        String restarted = Game.restart("join", "frame");
        assertTrue(restarted.contains("text \"60\" @2,2 #FFFF5555") && restarted.contains("fill 0,0 52,12 #FF000000"), restarted);
        fps.enabled = false;
        ((shine.shineclient.hud.HeaderSettings) fps).setShowHeader(true);
        ((shine.shineclient.hud.ColorSettings) fps).setShowBackground(false);
        ((shine.shineclient.hud.ColorSettings) fps).setTextColor(0xFFFFFF);
    }

    @Test
    void armorStatusVerticalSetting() {
        Game.inWorld();
        Game.run("give diamond_helmet 1 head", "give diamond_chestplate 1 chest");
        hud().armorStatusMod.enabled = true;
        Game.client().method_1507(new HUDSettingsScreen(hud().armorStatusMod));
        // The row at y 220 here toggles Vertical.
        assertTrue(Game.run("click 300 220", "frame").contains("\"Vertical: ON\""));
        String frame = Game.run("key ESCAPE", "frame");
        // Stacked vertically, with the chestplate at y 116 and the helmet 18 pixels lower at 134.
        assertTrue(frame.contains("item minecraft:diamond_chestplate @2,116") && frame.contains("item minecraft:diamond_helmet @2,134"), frame);
        hud().armorStatusMod.vertical = false;
        hud().armorStatusMod.enabled = false;
    }
}
