// Stand-in for Minecraft 1.16.4's ClientPlayerEntity (class_746): the player.
package net.minecraft;

public class class_746 extends class_742 {
    public class_746(class_638 world, String name) { super(world, name); }

    @Override
    public void method_5773() { super.method_5773(); }
}
