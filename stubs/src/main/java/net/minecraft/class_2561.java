// Stand-in for Minecraft 1.16.4's Text (class_2561).
package net.minecraft;

public interface class_2561 {
    String getString();

    /** asString */
    default String method_10851() { return getString(); }
}
