/*
 * A wall-clock stopwatch. toggle alternates between starting a run and adding that run's
 * milliseconds to accumulated. getElapsed adds any live run on top, and render formats the total
 * as minutes, seconds and hundredths.
 */
package shine.shineclient.hud;

import net.minecraft.class_4587;

public class StopwatchMod extends HUDElement {
    public boolean running = false;
    private long startTime = 0;
    private long accumulated = 0;

    public StopwatchMod() { super("Stopwatch", 2, 120); }

    @Override
    public void toggle() {
        if (running) { accumulated += System.currentTimeMillis() - startTime; running = false; }
        else { startTime = System.currentTimeMillis(); running = true; }
    }
    /**
     * Stops and clears everything, discarding any run in progress.
     */
    public void reset() { running = false; accumulated = 0; startTime = 0; }
    public long getElapsed() {
        long total = accumulated;
        if (running) total += System.currentTimeMillis() - startTime;
        return total;
    }

    @Override public void render(class_4587 matrices, float tickDelta) {
        long totalMs = getElapsed();
        // Example: 125430 ms gives 2 minutes, 5 seconds and 43 hundredths, shown as 02:05.43.
        int minutes = (int)(totalMs / 60000);
        int seconds = (int)((totalMs % 60000) / 1000);
        int centis = (int)((totalMs % 1000) / 10);
        String text = String.format("%02d:%02d.%02d", minutes, seconds, centis);
        mc.field_1772.method_1729(matrices, "\u00A7bStopwatch: \u00A7f" + text, x, y, 0xFFFFFF);
    }
    @Override public int getWidth() { return mc.field_1772.method_1727("Stopwatch: 00:00.00"); }
    @Override public int getHeight() { return 10; }
}
