// Stand-in for Minecraft 1.16.4's PassiveEntity (class_1296).
package net.minecraft;

public class class_1296 extends class_1309 {
    public class_1296(class_638 world, String type) { super(world, type); }
}
