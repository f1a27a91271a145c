package shine.shineclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import shine.shineclient.features.Feature;
import shine.shineclient.features.FeatureManager;

class StartTest {
    @Test
    void configFeaturesHoldEveryFeatureExactlyOnce() {
        FeatureManager fm = Game.mod().featureManager;
        Set<Feature> listed = new HashSet<>(Arrays.asList(fm.getAll()));
        listed.addAll(Arrays.asList(fm.getOptimization()));
        assertEquals(fm.getAll().length + fm.getOptimization().length, listed.size(), "getAll and getOptimization overlap");
        Feature[] config = fm.getConfigFeatures();
        assertEquals(listed, new HashSet<>(Arrays.asList(config)));
        assertEquals(listed.size(), config.length, "a feature is saved twice");
    }

    @Test
    void titleScreenIsReplaced() {
        Game.client().method_1507(null);
        Game.client().method_18096(new net.minecraft.class_442());
        String frame = Game.run("frame");
        assertTrue(frame.contains("text \"§b§lShine Client\""), frame);
        for (String b : new String[]{"Singleplayer", "Multiplayer", "Utilities", "Settings", "Quit"}) assertTrue(frame.contains(b), b);
        assertTrue(Game.run("click 427 235").contains("screen ShineMenuScreen"));
    }
}
