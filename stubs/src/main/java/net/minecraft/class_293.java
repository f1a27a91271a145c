// Stand-in for Minecraft 1.16.4's VertexFormat (class_293).
package net.minecraft;

public class class_293 {
}
