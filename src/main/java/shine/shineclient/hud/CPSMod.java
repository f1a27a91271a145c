/*
 * Counts clicks per second for the left and right buttons in two static timestamp lists shared by
 * every instance. The register methods append the current millisecond time, dropping any click
 * within 50 ms of the last accepted one. getLeftCPS, getRightCPS and tick prune entries older than
 * one second, so a list's size is its count over the past second. render only reads the two
 * counts.
 */
package shine.shineclient.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_4587;

public class CPSMod extends HUDElement {
    private static final List<Long> leftClicks = new ArrayList<>();
    private static final List<Long> rightClicks = new ArrayList<>();
    private static long lastLeftClick = 0;
    private static long lastRightClick = 0;

    public CPSMod() {
        super("CPS", 2, 26);
    }

    @Override
    public void render(class_4587 matrices, float tickDelta) {
        String text = "CPS: " + getLeftCPS() + " | " + getRightCPS();
        mc.field_1772.method_1729(matrices, text, x, y, 0xFFFFFF);
    }

    @Override
    public int getWidth() { return mc.field_1772.method_1727("CPS: 99 | 99"); }

    @Override
    public int getHeight() { return 10; }

    /**
     * Entries exactly 1000 ms old are kept; with the 50 ms gap rule at most 20 timestamps fit in
     * that window, so the count tops out at 20.
     */
    public static int getLeftCPS() {
        long now = System.currentTimeMillis();
        leftClicks.removeIf(t -> now - t > 1000);
        return leftClicks.size();
    }

    public static int getRightCPS() {
        long now = System.currentTimeMillis();
        rightClicks.removeIf(t -> now - t > 1000);
        return rightClicks.size();
    }

    public static void registerLeftClick() {
        long now = System.currentTimeMillis();
        // Rejected clicks leave lastLeftClick unchanged, so clicks at 0, 30 and 60 ms record only
        // 0 and 60.
        if (now - lastLeftClick > 50) {
            leftClicks.add(now);
            lastLeftClick = now;
        }
    }

    public static void registerRightClick() {
        long now = System.currentTimeMillis();
        if (now - lastRightClick > 50) {
            rightClicks.add(now);
            lastRightClick = now;
        }
    }

    /**
     * The getters prune before counting, so this pass does not change any reading; it keeps the
     * lists short while nothing reads them.
     */
    public static void tick() {
        long now = System.currentTimeMillis();
        leftClicks.removeIf(t -> now - t > 1000);
        rightClicks.removeIf(t -> now - t > 1000);
    }
}
