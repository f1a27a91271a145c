// Stand-in for Minecraft 1.16.4's SoundInstance (class_1113).
package net.minecraft;

public interface class_1113 {
    class_2960 method_4775();

    float method_4781();

    enum class_1114 { field_5478, field_5476 }
}
