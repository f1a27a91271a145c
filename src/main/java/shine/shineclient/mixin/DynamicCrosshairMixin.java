/*
 * Replaces the crosshair drawing of class_329 while the Dynamic Crosshair feature is enabled. It
 * hooks the start of renderCrosshair, cancels it, then draws its own tinted crosshair. The tint
 * comes from getTargetColor, which colors by entity type only for an entity hit within reach.
 * Settings are re-read on every call, and the tint and depth writes are restored at the end.
 */
package shine.shineclient.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_239;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3966;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;

@Mixin(class_329.class)
public class DynamicCrosshairMixin {
    
    @Inject(method = "renderCrosshair", at = @At("HEAD"), cancellable = true)
    private void onRenderCrosshair(class_4587 matrices, CallbackInfo ci) {
        // When disabled, returning without cancelling lets the original crosshair draw.
        if (!ShineClientMod.getInstance().featureManager.dynamicCrosshair.enabled) return;
        
        // Cancelling happens before the null checks, so with no player or world nothing is drawn
        // at all.
        ci.cancel();
        
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null || mc.field_1687 == null) return;
        
        // Determine color based on target
        int color = -1;  // White default
        
        // With entityColors off the tint stays white, leaving the texture's own colors.
        if (ShineClientMod.getInstance().featureManager.dynamicCrosshair.entityColors) {
            color = getTargetColor(mc);
        }
        
        // Draw crosshair
        int centerX = mc.method_22683().method_4486() / 2;
        int centerY = mc.method_22683().method_4502() / 2;
        // With size 7, a 15-pixel square drawn from center-7 covers center-7 to center+7.
        int size = 7;
        
        RenderSystem.defaultBlendFunc();
        RenderSystem.depthMask(false);
        // Unpacks the ARGB int into 0–1 channels; for example, -65536 is 0xFFFF0000, giving 1, 0,
        // 0. Alpha is forced to 1.
        RenderSystem.color4f((color >> 16 & 255) / 255.0f, (color >> 8 & 255) / 255.0f, (color & 255) / 255.0f, 1.0f);
        
        // Vanilla crosshair (simplified)
        mc.method_1531().method_22813(new class_2960("textures/gui/icons.png"));
        
        // Draw crosshair texture, tinted by the color above
        class_332.method_25290(matrices, centerX - size, centerY - size, 0, 0, 15, 15, 256, 256);
        
        // Attack indicator
        if (ShineClientMod.getInstance().featureManager.dynamicCrosshair.showAttackIndicator) {
            float attack = mc.field_1724.method_7261(0);
            // The bar appears only while the value is below 1; at 0.5 the progress width is
            // (int)(15*0.5) = 7.
            if (attack < 1f) {
                int attackWidth = 15;
                int attackHeight = 3;
                // attackWidth/2 is 7, and attackY is centerY+10, which places the bar 3 pixels
                // below the crosshair's offset edge.
                int attackX = centerX - attackWidth / 2;
                int attackY = centerY + size + 3;
                
                // Background
                class_332.method_25294(matrices, attackX, attackY, attackX + attackWidth, attackY + attackHeight, 0x40FFFFFF);
                
                // Progress
                int progressWidth = (int) (attackWidth * attack);
                // Truncation keeps the width between 0 and 14 while attack is below 1.
                class_332.method_25294(matrices, attackX, attackY, attackX + progressWidth, attackY + attackHeight, 0xFFFFFFFF);
            }
        }
        
        // Restores the state so later drawing is not tinted.
        RenderSystem.depthMask(true);
        RenderSystem.defaultBlendFunc();
        RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
    }
    
    private static int getTargetColor(class_310 mc) {
        if (mc.field_1765 == null) return -1;
        
        class_239 hit = mc.field_1765;
        // Only entity hits get a color; every other hit type falls through to white.
        if (hit.method_17783() == class_239.class_240.field_1331) {
            class_3966 entityHit = (class_3966) hit;
            class_1297 entity = entityHit.method_17782();
            
            // Check reach
            double reach = mc.field_1761.method_2904();
            double distSq = mc.field_1724.method_5858(entity);
            
            // Comparing squared values avoids a square root; for example, a reach of 3 gives a
            // threshold of 9.
            if (distSq <= reach * reach) {
                // In reach - color by type
                if (entity instanceof class_1569) {
                    return -65536;  // Red for hostile
                } else if (entity instanceof class_1296) {
                    return -4540;  // Yellow for passive
                } else if (entity instanceof class_1657) {
                    return -39424;  // Orange for player
                } else {
                    return -43691;  // Light red for other
                }
            }
        }
        
        return -1;  // White for out of reach or no target
    }
}
