// Stand-in for Minecraft 1.16.4's TntEntity (class_1541): the fuse burns down each tick.
package net.minecraft;

public class class_1541 extends class_1297 {
    private int fuse;

    public class_1541(class_638 world, int fuse) {
        super(world, "tnt");
        this.fuse = fuse;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (--fuse <= 0) field_6002.remove(this);
    }

    @Override public float method_17682() { return 0.98f; }

    public int method_6968() { return fuse; }
}
