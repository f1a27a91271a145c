// Stand-in for Minecraft 1.16.4's AbstractTexture (class_1044).
package net.minecraft;

public abstract class class_1044 {
}
