// Stand-in for Minecraft 1.16.4's BlockPos (class_2338).
package net.minecraft;

public class class_2338 {
    final int x, y, z;

    public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    @Override public boolean equals(Object o) { return o instanceof class_2338 && ((class_2338) o).x == x && ((class_2338) o).y == y && ((class_2338) o).z == z; }
    @Override public int hashCode() { return (x * 31 + y) * 31 + z; }
    /**
     * Gives x,y,z; Minecraft prints BlockPos{x=.., y=.., z=..}.
     */
    @Override public String toString() { return x + "," + y + "," + z; }
}
