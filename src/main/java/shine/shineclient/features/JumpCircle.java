/*
 * Spawns expanding, fading rings when the on-ground state read from field_1724 changes, and
 * advances all live rings once per onTick. Settings are copied into each Circle at spawn, so later
 * changes affect only new rings.
 */
package shine.shineclient.features;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_746;

public class JumpCircle extends Feature {
    public float r = 1.0f, g = 1.0f, b = 1.0f, a = 0.6f;
    public float maxRadius = 1.5f, expansionSpeed = 0.035f, fadeSpeed = 0.007f;
    public float ringWidth = 0.2f;
    public int mode = 0;

    public final List<Circle> circles = new ArrayList<>();
    private boolean wasOnGround = true;
    private float lastY = 0f;

    public JumpCircle() { super("Jump Circle"); this.hasSettings = true; }

    public void onTick() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) { circles.clear(); return; }

        class_746 player = client.field_1724;
        boolean onGround = player.method_24828();
        float playerY = (float) player.method_23318();
        double cx = player.method_23317(), cy = player.method_23318(), cz = player.method_23321();

        boolean spawn = false;
        if (mode == 0) {
            // Mode 0 spawns on landing, and only if the height dropped more than 0.1 since the
            // previous tick; any other mode spawns on the tick the ground is left.
            if (!wasOnGround && onGround && (lastY - playerY) > 0.1f) spawn = true;
        } else {
            if (!onGround && wasOnGround) spawn = true;
        }

        if (spawn) {
            // Ring count follows that one-tick drop: 0.5 gives (int)0.4 + 1 = 1 ring, 1.5 gives 2,
            // and 2.5 or more is capped at 3.
            int max = mode == 0 ? Math.min((int)((lastY - playerY) * 0.8f) + 1, 3) : 1;
            for (int i = 0; i < max; i++) {
                // Ring i starts 3·i ticks later, with alpha and maximum radius scaled by 1 −
                // 0.15·i, so the third ring waits 6 ticks at 0.7 size.
                float delay = i * 3;
                float scale = 1.0f - i * 0.15f;

                circles.add(new Circle(cx, cy, cz, r, g, b, a * scale,
                    maxRadius * scale, expansionSpeed, fadeSpeed, ringWidth, delay));
            }
        }

        wasOnGround = onGround; lastY = playerY;

        Iterator<Circle> it = circles.iterator();
        while (it.hasNext()) {
            Circle ci = it.next();
            if (ci.delayTicks > 0) { ci.delayTicks--; continue; }
            ci.tickCount++;
            // Growth slows near maxR but never below 0.2 of expand. With defaults the first step
            // is 0.035 × 0.9 = 0.0315 and the last steps are 0.007, so a positive expand always
            // reaches maxR.
            ci.radius += ci.expand * Math.max(0.2f, 1.0f - ci.radius / ci.maxR);
            float prog = ci.radius / ci.maxR;
            // Alpha falls with the square of progress, so at half radius it is still 75% of
            // baseAlpha.
            ci.alpha = ci.baseAlpha * (1.0f - prog * prog);
            if (ci.alpha <= 0.01f || ci.radius >= ci.maxR) it.remove();
        }
    }

    public static class Circle {
        public double x, y, z;
        public float r, g, b, alpha, baseAlpha, radius, maxR, expand, fade, width;
        public int delayTicks, tickCount;

        public Circle(double x, double y, double z, float r, float g, float b, float alpha,
                      float maxR, float expand, float fade, float width, float delay) {
            this.x = x; this.y = y; this.z = z;
            this.r = r; this.g = g; this.b = b;
            this.alpha = alpha; this.baseAlpha = alpha;
            this.radius = 0.15f; this.maxR = maxR;
            this.expand = expand; this.fade = fade;
            this.width = width;
            this.delayTicks = (int) delay; this.tickCount = 0;
        }
    }
}
