/*
 * Rewrites the text drawn by the listed HUD classes. Every method_1729 call inside their render
 * methods goes through redirectDraw. That method can swap the color for a ColorSettings value and,
 * when a HeaderSettings object hides its header, strip that prefix and tidy the rest before
 * drawing.
 */
package shine.shineclient.mixin;

import net.minecraft.class_327;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import shine.shineclient.hud.CPSMod;
import shine.shineclient.hud.ColorSettings;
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

@Mixin({FPSMod.class, CoordsMod.class, CPSMod.class, SpeedMod.class, PingMod.class, DirectionMod.class, MemoryMod.class, ServerAddressMod.class, TimeMod.class, SaturationMod.class, ComboMod.class, ItemCounterMod.class, TotemHudMod.class, StopwatchMod.class, TNTTimeHudMod.class})
public class TextRendererMixin {
    @Redirect(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_327;method_1729(Lnet/minecraft/class_4587;Ljava/lang/String;FFI)I"))
    private int redirectDraw(class_327 textRenderer, class_4587 matrices, String text, float x, float y, int color) {
        // Mixin merges this method into each target class, so this is the HUD object at runtime;
        // the color swap happens first so both draw paths below use it.
        if (this instanceof ColorSettings) {
            color = ((ColorSettings) this).getTextColor();
        }
        
        if (this instanceof HeaderSettings) {
            HeaderSettings settings = (HeaderSettings) this;
            if (!settings.getShowHeader()) {
                String header = settings.getHeaderText();
                // Only text beginning with a non-empty header is cut; anything else falls through
                // to the unchanged draw at the end. Example: header "XYZ: " and text "XYZ: [10 /
                // 64 / -3] N" become "10 64 -3 N" by the next line.
                if (header != null && !header.isEmpty() && text != null && text.startsWith(header)) {
                    // Strip the header, turn " / " separators into spaces and drop brackets
                    String s = text.substring(header.length()).replace(" / ", " ").replace("[", "").replace("]", "").trim();
                    
                    // Drop a trailing direction letter
                    if (s.length() > 0) {
                        char last = s.charAt(s.length() - 1);
                        // Any remaining text ending in one of these letters loses it, so the
                        // example above ends as "10 64 -3".
                        if (last == 'N' || last == 'S' || last == 'E' || last == 'W') {
                            s = s.substring(0, s.length() - 1).trim();
                        }
                    }
                    
                    return textRenderer.method_1729(matrices, s, x, y, color);
                }
            }
        }
        
        return textRenderer.method_1729(matrices, text, x, y, color);
    }
}
