/*
 * Shows heap in use, total minus free, against the maximum heap from Runtime, both in MB and
 * recomputed every frame.
 */
package shine.shineclient.hud;

import java.text.DecimalFormat;

import net.minecraft.class_4587;

public class MemoryMod extends HUDElement {

    public MemoryMod() {
        super("Memory", 2, 134);
        hasSettings = true;
    }

    @Override
    public void render(class_4587 matrices, float tickDelta) {
        Runtime rt = Runtime.getRuntime();
        long max = rt.maxMemory();
        long total = rt.totalMemory();
        long free = rt.freeMemory();
        long used = total - free;
        DecimalFormat df = new DecimalFormat("#0.0");
        // Bytes are divided by 1024 twice and formatted with one decimal, e.g. 536870912 bytes
        // used shows as 512.0.
        String text = "RAM: §e" + df.format(used / 1024.0 / 1024.0) + "§7/§e" + df.format(max / 1024.0 / 1024.0) + " MB";
        mc.field_1772.method_1729(matrices, text, x, y, 0xFFFFFF);
    }

    @Override
    public int getWidth() { return mc.field_1772.method_1727("RAM: 999.9/999.9 MB"); }

    @Override
    public int getHeight() { return 10; }
}
