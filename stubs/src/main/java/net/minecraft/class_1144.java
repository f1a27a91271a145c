// Stand-in for Minecraft 1.16.4's SoundManager (class_1144): no audio device; sounds go to the log.
package net.minecraft;

import net.minecraft.client.main.DrawLog;

public class class_1144 {
    public void method_4873(class_1113 sound) {
        DrawLog.add("sound " + sound.method_4775() + " volume=" + DrawLog.num(sound.method_4781()));
    }
}
