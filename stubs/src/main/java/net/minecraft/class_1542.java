// Stand-in for Minecraft 1.16.4's ItemEntity (class_1542).
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_638 world, class_1799 stack) {
        super(world, "item");
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; }
    public int method_6985() { return field_6012; }
}
