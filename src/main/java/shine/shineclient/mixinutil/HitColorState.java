/*
 * Keeps per-thread state: a hurt-rendering flag and the current class_4597, set by one call and
 * read by later calls on the same thread.
 */
package shine.shineclient.mixinutil;

import net.minecraft.class_4597;

public class HitColorState {
    /**
     * Starts false on each thread.
     */
    private static final ThreadLocal<Boolean> RENDERING_HURT =
            ThreadLocal.withInitial(() -> false);

    /**
     * Has no initial value, so the getter returns null on a thread until it is set.
     */
    private static final ThreadLocal<class_4597> CURRENT_VCP =
            new ThreadLocal<>();

    public static boolean isRenderingHurt() {
        return RENDERING_HURT.get();
    }

    public static void setRenderingHurt(boolean value) {
        RENDERING_HURT.set(value);
    }

    public static void setCurrentVCP(class_4597 vcp) {
        CURRENT_VCP.set(vcp);
    }

    public static class_4597 getCurrentVCP() {
        return CURRENT_VCP.get();
    }
}
