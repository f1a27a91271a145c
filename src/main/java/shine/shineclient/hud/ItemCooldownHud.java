/*
 * Lists cooldowns from the static cooldownEnds map, whose values are the tick each item's cooldown
 * ends on. render and getHeight both read the current tick through ItemCooldownManagerAccessor and
 * prune ended entries before using the map. render then draws up to eight rows, each with an icon
 * and the seconds left. captureServerName separately records the display name of the main-hand
 * stack for an item in cooldownNames.
 */
package shine.shineclient.hud;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import shine.shineclient.mixin.ItemCooldownManagerAccessor;

public class ItemCooldownHud extends HUDElement {

    private static final int ROW_H = 18;
    private static final int ICON_S = 16;
    private static final int MAX_ROWS = 8;

    // 映射：item → 冷却结束时的 tick
    public static final Map<class_1792, Integer> cooldownEnds = new HashMap<>();
    public int mode = 0;
    public static Map cooldownNames = new HashMap<>();

    public ItemCooldownHud() {
        super("XW Helper", 2, 100);
        hasSettings = false;
    }

    @Override
    public void render(class_4587 matrices, float tickDelta) {
        if (mc.field_1724 == null) return;


        class_1796 cdm = mc.field_1724.method_7357();

        // tick 是 protected，通过 accessor mixin 获取
        int currentTick;
        try {
            // If the accessor cast or call throws, nothing is drawn this frame; getHeight does the
            // same and returns 0.
            currentTick = ((ItemCooldownManagerAccessor) cdm).getTick();
        } catch (Exception e) { return; }

        // 清理过期的
        cleanupExpired(currentTick);

        if (cooldownEnds.isEmpty()) { return; }

        int cy = y;
        int count = 0;

        // 从下往上渲染
        Iterator<Map.Entry<class_1792, Integer>> it = cooldownEnds.entrySet().iterator();
        // HashMap iteration order is unspecified, so row order can shift as entries come and go;
        // entries beyond the eighth are not shown.
        while (it.hasNext() && count < MAX_ROWS) {
            var entry = it.next();
            class_1792 item = entry.getKey();
            int endTick = entry.getValue();
            int remaining = endTick - currentTick;
            // Entries at or before currentTick were already removed by cleanupExpired.
            if (remaining <= 0) continue;

            // Ticks are divided by 20, e.g. 30 remaining ticks show as 1.5s.
            float secs = remaining / 20f;
            class_1799 stack = new class_1799(item);
            String name = "";
            String timeStr = String.format("%.1fs", secs);

            int tw = mc.field_1772.method_1727(name);
            int ttw = mc.field_1772.method_1727(timeStr);
            // The row is at least 80 px plus 16 for the icon and 10 more, so a short time string
            // gives 106 and a background 110 px wide.
            int lineW = Math.max(tw + ttw, 80) + ICON_S + 10;

            // 背景
            class_332.method_25294(matrices, x, cy, x + lineW + 4, cy + ROW_H + 2, 0x880B0B18);

            // 物品图标
            try { mc.method_1480().method_4010(stack, x + 1, cy + 1); } catch (Exception e) {}

            // 名称 + 时间
            mc.field_1772.method_1729(matrices, name, x + ICON_S + 4, cy + 1, 0xFFFFFFFF);
            mc.field_1772.method_1729(matrices, timeStr, x + ICON_S + 4, cy + 6, 0xFFFFFFFF);

            // Each row takes 20 px, and the next row goes 20 px above this one, so rows stack
            // upward from y.
            cy -= ROW_H + 2;
            count++;
        }
    }

    /**
     * Removes entries whose end tick is at or before the current tick, so the map size counts only
     * active cooldowns.
     */
    private void cleanupExpired(int currentTick) {
        cooldownEnds.entrySet().removeIf(e -> e.getValue() <= currentTick);
    }

    @Override
    public int getWidth() { return 90; }

    @Override
    public int getHeight() {
        if (mc.field_1724 == null) return 0;
        class_1796 cdm = mc.field_1724.method_7357();
        int currentTick;
        try {
            currentTick = ((ItemCooldownManagerAccessor) cdm).getTick();
        } catch (Exception e) { return 0; }
        cleanupExpired(currentTick);
        // Same 20 px row pitch capped at eight rows, e.g. three active entries give 60.
        return Math.min(cooldownEnds.size(), MAX_ROWS) * (ROW_H + 2);
    }

    /**
     * 记录主手中该物品的显示名称
     */
    public static void captureServerName(class_1792 item) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null) return;
        class_1799 heldStack = client.field_1724.method_6047();
        // A name is stored only when the held stack's item matches; keys are items, so a later
        // capture for the same item replaces the earlier name.
        if (heldStack == null || heldStack.method_7909() != item) return;
        cooldownNames.put(item, heldStack.method_7964().getString());
    }
}
