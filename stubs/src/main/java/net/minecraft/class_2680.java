// Stand-in for Minecraft 1.16.4's BlockState (class_2680): a block and its outline.
package net.minecraft;

public class class_2680 {
    public static final class_2680 STONE = new class_2680("stone", new class_265(new class_238(0, 0, 0, 1, 1, 1)));
    public static final class_2680 SLAB = new class_2680("stone_slab", new class_265(new class_238(0, 0, 0, 1, 0.5, 1)));
    public static final class_2680 AIR = new class_2680("air", new class_265(null));
    private final String name;
    private final class_265 shape;

    private class_2680(String name, class_265 shape) { this.name = name; this.shape = shape; }

    /** getOutlineShape */
    public class_265 method_26218(class_638 world, class_2338 pos) { return shape; }

    /**
     * Gives the bare name; Minecraft prints Block{minecraft:...} followed by any properties.
     */
    @Override public String toString() { return name; }
}
