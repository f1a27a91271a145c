// Stand-in for Minecraft 1.16.4's MatrixStack (class_4587).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new class_4665(new class_1159())); }

    public void method_22904(double x, double y, double z) { method_23760().model.method_22672(class_1159.method_24021((float) x, (float) y, (float) z)); }

    public void method_22905(float x, float y, float z) { method_23760().model.method_22672(class_1159.method_24019(x, y, z)); }

    public void method_22907(class_1158 q) { method_23760().model.method_22672(new class_1159(q)); }

    public void method_22903() { stack.push(new class_4665(new class_1159(method_23760().model))); }

    public void method_22909() { stack.pop(); }

    public class_4665 method_23760() { return stack.peek(); }

    /**
     * Entries hold only the model matrix, while Minecraft's also keep a normal matrix for
     * lighting.
     */
    public static final class class_4665 {
        final class_1159 model;
        class_4665(class_1159 model) { this.model = model; }
        public class_1159 method_23761() { return model; }
    }
}
