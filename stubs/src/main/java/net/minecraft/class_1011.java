// Stand-in for Minecraft 1.16.4's NativeImage (class_1011): pixels in memory.
package net.minecraft;

public class class_1011 {
    private final int width, height;
    private final int[] pixels;

    /**
     * useStb is ignored; pixels live in a Java array, not native memory.
     */
    public class_1011(int width, int height, boolean useStb) {
        this.width = width;
        this.height = height;
        pixels = new int[width * height];
    }

    /** setPixelColor */
    public void method_4305(int x, int y, int color) { pixels[y * width + x] = color; }

    @Override public String toString() { return width + "x" + height + " first pixel " + String.format("#%08X", pixels[0]); }
}
