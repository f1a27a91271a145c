// Stand-in for Minecraft 1.16.4's TextureManager (class_1060).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.main.DrawLog;

public class class_1060 {
    private final Map<class_2960, class_1044> textures = new HashMap<>();

    public void method_4616(class_2960 id, class_1044 texture) {
        textures.put(id, texture);
        DrawLog.add("registerTexture " + id + " " + texture);
    }

    /**
     * Only records the id; no GL texture is bound.
     */
    public void method_22813(class_2960 id) { class_332.boundTexture = id; }
}
