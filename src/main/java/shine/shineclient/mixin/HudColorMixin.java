/*
 * Mixes per-instance colour state into the fourteen listed HUD element classes through
 * ColorSettings and draws the background at the head of each element's render, so the element's
 * own text lands on top of it. Each element gets its own copy of the three fields, starting with
 * white text, no background and a half-transparent black background colour.
 */
package shine.shineclient.mixin;

import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.hud.CPSMod;
import shine.shineclient.hud.ColorSettings;
import shine.shineclient.hud.ComboMod;
import shine.shineclient.hud.CoordsMod;
import shine.shineclient.hud.DirectionMod;
import shine.shineclient.hud.FPSMod;
import shine.shineclient.hud.HUDElement;
import shine.shineclient.hud.ItemCounterMod;
import shine.shineclient.hud.MemoryMod;
import shine.shineclient.hud.PingMod;
import shine.shineclient.hud.SaturationMod;
import shine.shineclient.hud.ServerAddressMod;
import shine.shineclient.hud.SpeedMod;
import shine.shineclient.hud.StopwatchMod;
import shine.shineclient.hud.TimeMod;
import shine.shineclient.hud.TotemHudMod;

/**
 * Colour settings for the text HUD elements (TNTTimeHudMod has its own): the text colour that
 * TextRendererMixin applies, and a background of the chosen colour behind the element while BG is on.
 */
@Mixin({FPSMod.class, CoordsMod.class, CPSMod.class, SpeedMod.class, PingMod.class, DirectionMod.class, MemoryMod.class, ServerAddressMod.class, TimeMod.class, SaturationMod.class, ComboMod.class, ItemCounterMod.class, TotemHudMod.class, StopwatchMod.class})
public class HudColorMixin implements ColorSettings {
    private boolean shineShowBackground = false;
    private int shineTextColor = 0xFFFFFF;
    // ARGB, with the top byte as alpha; setBgColor takes the same form, e.g. 0xFF000000 for opaque
    // black.
    private int shineBgColor = 0x80000000;

    @Inject(method = "render", at = @At("HEAD"))
    private void shineRenderBackground(class_4587 matrices, float tickDelta, CallbackInfo ci) {
        if (!shineShowBackground) return;
        // Cast through Object because the mixin class is not a HUDElement at compile time.
        HUDElement self = (HUDElement) (Object) this;
        // Two pixels of margin left, top and right, none below: an element at 2,2 of height 10
        // fills from 0,0 down to y 12.
        class_332.method_25294(matrices, self.x - 2, self.y - 2, self.x + self.getWidth() + 2, self.y + self.getHeight(), shineBgColor);
    }

    @Override public boolean getShowBackground() { return shineShowBackground; }
    @Override public void setShowBackground(boolean b) { shineShowBackground = b; }
    @Override public int getTextColor() { return shineTextColor; }
    @Override public void setTextColor(int c) { shineTextColor = c; }
    @Override public int getBgColor() { return shineBgColor; }
    @Override public void setBgColor(int c) { shineBgColor = c; }
}
