/*
 * After class_437.init finishes, and only on class_442 instances, clears field_22764 on each entry
 * in the buttons list whose runtime class name, lower-cased, contains "modmenu". With require = 0,
 * a missing init target does not stop loading. The catch discards any exception, leaving the
 * remaining buttons as they were.
 */
package shine.shineclient.mixin;

import net.minecraft.class_339;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// 隐藏标题屏幕上的 Mod Menu 按钮
@Mixin(class_437.class)
public abstract class ScreenInitMixin {

    @Inject(method = "init", at = @At("TAIL"), require = 0)
    private void afterScreenInit(CallbackInfo ci) {
        try {
            class_437 self = (class_437) (Object) this;
            // 只处理标题屏幕
            if (!(self instanceof class_442))
                return;
            ScreenAccessor acc = (ScreenAccessor) self;

            // 遍历并隐藏已存在的 Mod Menu 按钮
            for (class_339 btn : acc.getButtons()) {
                // The match is made on the widget's full class name, so a button built from an
                // ordinary class is kept whatever its label says.
                if (btn.getClass().getName().toLowerCase().contains("modmenu")) {
                    btn.field_22764 = false;
                }
            }

        } catch (Exception ignored) {
        }
    }
}
