/*
 * Proves persistence by starting a second game process on the same directory and reading the
 * frames it prints.
 */
package shine.shineclient;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

import shine.shineclient.config.ConfigManager;
import shine.shineclient.hud.HUDElement;

/** Profiles load at start; shine.properties and the profile are saved on exit. */
class ConfigTest {
    @Test
    void profileIsLoadedAtStart() throws Exception {
        HUDElement fps = Game.mod().hudManager.fpsMod;
        fps.enabled = true;
        fps.x = 100;
        Game.mod().featureManager.bigItems.scale = 3.5f;
        ConfigManager.save();
        String out = Game.restart("join", "frame", "key RIGHT_SHIFT", "click 195 215", "frame");
        // Puts the shared values back and saves before asserting, so a failure cannot leave the
        // changed profile for later tests.
        fps.enabled = false;
        fps.x = 2;
        Game.mod().featureManager.bigItems.scale = 2;
        ConfigManager.save();
        assertTrue(out.contains("text \"FPS: 60\" @100,2"), out);
        assertTrue(out.contains("§7Scale: §f3.5x"), out);
    }

    @Test
    void shutdownHookSavesBothConfigs() throws Exception {
        File props = new File(Game.DIR, "config/shine.properties");
        File profile = new File(ConfigManager.getConfigDir(), ConfigManager.currentProfile + ".json");
        // Both files are deleted first, so their existence after a bare start-and-quit shows that
        // the exit path wrote them.
        props.delete();
        profile.delete();
        Game.restart();
        assertTrue(props.exists() && profile.exists());
        // Writes this JVM's state back after the other process's save.
        ConfigManager.save();
    }
}
