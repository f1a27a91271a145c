// Stand-in for Minecraft 1.16.4's LightmapTextureManager (class_765).
package net.minecraft;

public class class_765 {
}
