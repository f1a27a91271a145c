// Stand-in for Minecraft 1.16.4's Monster (class_1569).
package net.minecraft;

public interface class_1569 {
}
