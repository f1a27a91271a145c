/*
 * Counts hits landed within 3 seconds of each other: registerHit grows or restarts the count, tick
 * clears it once 3 seconds pass without a hit, and render prints it.
 */
package shine.shineclient.hud;

import net.minecraft.class_4587;

public class ComboMod extends HUDElement {
    private int combo = 0;
    private long lastHit = 0;

    public ComboMod() {
        super("Combo Counter", 2, 86);
        hasSettings = true;
    }

    public void registerHit() {
        long now = System.currentTimeMillis();
        // The gap is measured from the previous hit: hits at 0, 2000 and 4500 ms give 1, 2, 3; a
        // gap of exactly 3000 ms restarts at 1, while tick clears only after more than 3000 ms.
        if (now - lastHit < 3000) {
            combo++;
        } else {
            combo = 1;
        }
        lastHit = now;
    }

    public void tick() {
        if (System.currentTimeMillis() - lastHit > 3000) {
            combo = 0;
        }
    }

    @Override
    public void render(class_4587 matrices, float tickDelta) {
        mc.field_1772.method_1729(matrices, "Combo: §e" + combo, x, y, 0xFFFFFF);
    }

    @Override
    public int getWidth() { return mc.field_1772.method_1727("Combo: 999"); }

    @Override
    public int getHeight() { return 10; }
}
