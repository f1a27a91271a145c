// Stand-in for Minecraft 1.16.4's Window (class_1041): a real, hidden GLFW window (no GL context)
// whose key and char callbacks feed the stand-in keyboard.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public final class class_1041 {
    private final long handle;
    private final int width, height, scale;

    public class_1041(int width, int height, int scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
        if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW cannot start: is there an X display?");
        GLFW.glfwDefaultWindowHints();
        // No OpenGL context is made and the window stays hidden, unlike the game's window, which
        // owns a GL context.
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        handle = GLFW.glfwCreateWindow(width, height, "Minecraft 1.16.4", 0, 0);
        if (handle == 0) throw new IllegalStateException("GLFW window not created");
    }

    public void setCallbacks(class_309 keyboard) {
        GLFW.glfwSetKeyCallback(handle, keyboard::method_1466);
        GLFW.glfwSetCharModsCallback(handle, keyboard::method_1457);
    }

    public long method_4490() { return handle; }
    public int method_4480() { return width; }
    public int method_4507() { return height; }
    public int method_4489() { return width; }
    public int method_4506() { return height; }
    public int method_4486() { return width / scale; }
    public int method_4502() { return height / scale; }
    public double method_4495() { return scale; }
}
