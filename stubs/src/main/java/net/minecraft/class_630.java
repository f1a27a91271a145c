// Stand-in for Minecraft 1.16.4's ModelPart (class_630): its rotation.
package net.minecraft;

public class class_630 {
    public float field_3654, field_3675, field_3674;
}
