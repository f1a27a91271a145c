// Stand-in for Minecraft 1.16.4's AbstractClientPlayerEntity (class_742).
package net.minecraft;

public class class_742 extends class_1657 {
    public class_742(class_638 world, String name) { super(world, name); }
}
