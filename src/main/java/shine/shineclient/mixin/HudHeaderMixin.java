/*
 * Mixes a per-instance header flag and header text into the fourteen colour-mixed elements plus
 * TNTTimeHudMod through HeaderSettings. The text is filled lazily from defaultHeader on its first
 * read, so a setHeaderText before that read wins, and setting it to null makes the next read fall
 * back to the default again.
 */
package shine.shineclient.mixin;

import org.spongepowered.asm.mixin.Mixin;

import shine.shineclient.hud.CPSMod;
import shine.shineclient.hud.ComboMod;
import shine.shineclient.hud.CoordsMod;
import shine.shineclient.hud.DirectionMod;
import shine.shineclient.hud.FPSMod;
import shine.shineclient.hud.HeaderSettings;
import shine.shineclient.hud.ItemCounterMod;
import shine.shineclient.hud.MemoryMod;
import shine.shineclient.hud.PingMod;
import shine.shineclient.hud.SaturationMod;
import shine.shineclient.hud.ServerAddressMod;
import shine.shineclient.hud.SpeedMod;
import shine.shineclient.hud.StopwatchMod;
import shine.shineclient.hud.TNTTimeHudMod;
import shine.shineclient.hud.TimeMod;
import shine.shineclient.hud.TotemHudMod;

/**
 * Header settings for the text HUD elements: the header is the label an element draws before its
 * value, shown by default; TextRendererMixin strips it while it is hidden.
 */
@Mixin({FPSMod.class, CoordsMod.class, CPSMod.class, SpeedMod.class, PingMod.class, DirectionMod.class, MemoryMod.class, ServerAddressMod.class, TimeMod.class, SaturationMod.class, ComboMod.class, ItemCounterMod.class, TotemHudMod.class, StopwatchMod.class, TNTTimeHudMod.class})
public class HudHeaderMixin implements HeaderSettings {
    private boolean shineShowHeader = true;
    private String shineHeaderText;

    @Override public boolean getShowHeader() { return shineShowHeader; }
    @Override public void setShowHeader(boolean v) { shineShowHeader = v; }

    @Override
    public String getHeaderText() {
        // At runtime this is the target element, so the instanceof checks in defaultHeader see its
        // real class.
        if (shineHeaderText == null) shineHeaderText = defaultHeader(this);
        return shineHeaderText;
    }

    @Override public void setHeaderText(String s) { shineHeaderText = s; }

    // CoordsMod and TNTTimeHudMod match no branch and get an empty header, as does any other
    // class.
    private static String defaultHeader(Object element) {
        if (element instanceof FPSMod) return "FPS:";
        if (element instanceof CPSMod) return "CPS:";
        if (element instanceof SpeedMod) return "Speed:";
        if (element instanceof PingMod) return "Ping:";
        if (element instanceof DirectionMod) return "Facing:";
        if (element instanceof MemoryMod) return "RAM:";
        if (element instanceof ServerAddressMod) return "IP:";
        if (element instanceof TimeMod) return "Time:";
        if (element instanceof SaturationMod) return "Hunger:";
        if (element instanceof ComboMod) return "Combo:";
        if (element instanceof ItemCounterMod) return "Items:";
        if (element instanceof TotemHudMod) return "Totems:";
        // Carries its own §b colour code, which is drawn as part of the header, as in
        // "§bStopwatch: §f00:00.00".
        if (element instanceof StopwatchMod) return "\u00A7bStopwatch:";
        return "";
    }
}
