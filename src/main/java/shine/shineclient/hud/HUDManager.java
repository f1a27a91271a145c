/*
 * Owns the HUD widgets and draws them in one pass. In edit mode every widget gets a border, the
 * element held in dragging follows the cursor, and a hint line is shown. The constructor's add
 * order is the draw order, and getElementAt searches in reverse, so the widget drawn on top wins a
 * click. Cursor positions come from getMouseX and getMouseY, which rescale the raw cursor readings
 * by a ratio of two window sizes.
 */
package shine.shineclient.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4587;

public class HUDManager {
    public List<HUDElement> elements = new ArrayList<>();
    public boolean editMode = false;
    // Drag state
    public HUDElement dragging = null;
    public boolean dragButton = false;
    /**
     * Subtracted from the cursor position while dragging; if it holds the cursor's offset inside
     * the element when it was grabbed, that point stays under the cursor.
     */
    public double dragOffX, dragOffY;

    public FPSMod fpsMod = new FPSMod();
    public CoordsMod coordsMod = new CoordsMod();
    public CPSMod cpsMod = new CPSMod();
    public KeystrokesMod keystrokesMod = new KeystrokesMod();
    public ArmorStatusMod armorStatusMod = new ArmorStatusMod();
    public PotionEffectsMod potionEffectsMod = new PotionEffectsMod();
    public SpeedMod speedMod = new SpeedMod();
    public TimeMod timeMod = new TimeMod();
    public PingMod pingMod = new PingMod();
    public SaturationMod saturationMod = new SaturationMod();
    public ComboMod comboMod = new ComboMod();
    public ReachMod reachMod = new ReachMod();
    public ItemCounterMod itemCounterMod = new ItemCounterMod();
    public DirectionMod directionMod = new DirectionMod();
    public MemoryMod memoryMod = new MemoryMod();
    public ServerAddressMod serverAddressMod = new ServerAddressMod();
    public TotemHudMod totemHudMod = new TotemHudMod();
    public StopwatchMod stopwatchMod = new StopwatchMod();
    public ShieldStatusMod shieldStatus = new ShieldStatusMod();
    public ScoreboardHudMod scoreboardHud = new ScoreboardHudMod();
    public ItemCooldownHud itemCooldownHud = new ItemCooldownHud();
    public TNTTimeHudMod tntTimeHudMod = new TNTTimeHudMod();
    public WatermarkHud watermarkHud;
    /**
     * Add order matters: it is the draw order and, reversed, the hit-test priority; watermarkHud
     * is built here and added last, so it draws on top and wins overlapping clicks.
     */
    public HUDManager() {
        elements.add(fpsMod);
        elements.add(coordsMod);
        elements.add(cpsMod);
        elements.add(keystrokesMod);
        elements.add(armorStatusMod);
        elements.add(potionEffectsMod);
        elements.add(speedMod);
        elements.add(timeMod);
        elements.add(pingMod);
        elements.add(saturationMod);
        elements.add(comboMod);
        elements.add(reachMod);
        elements.add(itemCounterMod);
        elements.add(directionMod);
        elements.add(memoryMod);
        elements.add(serverAddressMod);
        elements.add(totemHudMod);
        elements.add(stopwatchMod);

        elements.add(shieldStatus);
        elements.add(itemCooldownHud);
        elements.add(tntTimeHudMod);
        elements.add(scoreboardHud);
        watermarkHud = new WatermarkHud();
        elements.add(watermarkHud);
    }

    public void render(class_4587 matrices, float tickDelta) {
        class_310 mc = class_310.method_1551();

        // 先渲染所有已启用的元素
        for (HUDElement element : elements) {
            // Outside edit mode disabled widgets are skipped entirely; in edit mode every widget
            // gets a border so disabled ones can still be found and dragged.
            if (!element.enabled && !editMode) continue;

            if (editMode) {
                // 边框
                int border = element.enabled ? 0x5555FFFF : 0x40FFFFFF;
                fill(matrices, element.x - 1, element.y - 1,
                    element.x + element.getWidth() + 1, element.y + element.getHeight() + 1, border);
            }

            // In edit mode scoreboardHud is the only disabled widget whose content is drawn; other
            // disabled widgets show just their border.
            if (element.enabled || (editMode && element == scoreboardHud)) {
                element.render(matrices, tickDelta);
            }
        }

        // 编辑模式下显示控制提示
        if (editMode) {
            // 拖拽中：元素跟随鼠标移动
            if (dragging != null) {
                int mx = getMouseX(mc), my = getMouseY(mc);
                // The new position is the cursor minus the grab offset, passed with bounds 0 and
                // the method_4486 value minus the widget width to method_15340; e.g. cursor 300
                // with offset 20 gives 280 before that call.
                dragging.x = class_3532.method_15340(mx - (int) dragOffX, 0,
                    mc.method_22683().method_4486() - dragging.getWidth());
                dragging.y = class_3532.method_15340(my - (int) dragOffY, 0,
                    mc.method_22683().method_4502() - dragging.getHeight());
            }

            String hint = "§eHUD Edit Mode  |  Click & drag elements  |  RShift to save";
            // Half the hint's width, so the hint is centred on half the method_4486 width, 5 px
            // from the top.
            int hw = mc.field_1772.method_1727(hint) / 2;
            mc.field_1772.method_1729(matrices, hint,
                mc.method_22683().method_4486() / 2 - hw, 5, 0xFFFFFF);
        }
    }

    public HUDElement getElementAt(int mx, int my) {
        // Walks from the last-added widget back, matching draw order so the topmost is picked;
        // bounds are inclusive, so a 10 px tall widget at y 14 matches y 14 through 24.
        for (int i = elements.size() - 1; i >= 0; i--) {
            HUDElement e = elements.get(i);
            // Disabled widgets can be hit only in edit mode.
            if ((editMode || e.enabled) &&
                mx >= e.x && mx <= e.x + e.getWidth() &&
                my >= e.y && my <= e.y + e.getHeight()) {
                return e;
            }
        }
        return null;
    }

    private void fillRect(class_4587 matrices, int x, int y, int w, int h, int color) {
        class_332.method_25294(matrices, x, y, x + w, y + h, color);
    }

    private void fill(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
        class_332.method_25294(matrices, x1, y1, x2, y2, color);
    }

    public static int getMouseX(class_310 mc) {
        // Scales the cursor reading by method_4486 over method_4480, e.g. 500 × 480 / 960 = 250,
        // then truncates to int.
        return (int)(mc.field_1729.method_1603() * mc.method_22683().method_4486() / mc.method_22683().method_4480());
    }
    public static int getMouseY(class_310 mc) {
        return (int)(mc.field_1729.method_1604() * mc.method_22683().method_4502() / mc.method_22683().method_4507());
    }
}
