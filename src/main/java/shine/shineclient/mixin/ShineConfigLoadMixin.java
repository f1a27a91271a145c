/*
 * Runs ShineConfig.load and then Watermark.loadConfig at the head of
 * ShineClientMod.onInitializeClient, on the client only, before any of that method's own code.
 * remap = false is set because the target is this mod's own method. priority = 900 places this
 * mixin among others applied to the same class.
 */
package shine.shineclient.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import shine.shineclient.ShineClientMod;
import shine.shineclient.config.ShineConfig;
import shine.shineclient.features.Watermark;

/**
 * Mixin专门用于在模组初始化开始时加载配置
 */
@Environment(EnvType.CLIENT)
@Mixin(value = ShineClientMod.class, priority = 900)
public class ShineConfigLoadMixin {
    
    @Inject(method = "onInitializeClient", at = @At("HEAD"), remap = false)
    private void onInit(CallbackInfo ci) {
        // 在实例创建后立即加载配置
        ShineConfig.load();
        Watermark.loadConfig();
    }
}
