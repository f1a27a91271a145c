// Stand-in for Minecraft 1.16.4's Direction (class_2350); horizontal ones in yaw order from south.
package net.minecraft;

public enum class_2350 { field_11033, field_11036, field_11035, field_11039, field_11043, field_11034 }
