// Stand-in for Minecraft 1.16.4's VertexConsumerProvider (class_4597).
package net.minecraft;

public interface class_4597 {
}
