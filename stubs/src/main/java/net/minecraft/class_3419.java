// Stand-in for Minecraft 1.16.4's SoundCategory (class_3419).
package net.minecraft;

public enum class_3419 { field_15250, field_15253, field_15248 }
