/*
 * Mixin invoker that exposes class_329's renderScoreboardSidebar, so other code can draw the
 * sidebar for a chosen class_266 objective with its own matrices.
 */
package shine.shineclient.mixin;

import net.minecraft.class_266;
import net.minecraft.class_329;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_329.class)
public interface InGameHudAccessor {
    @Invoker("renderScoreboardSidebar")
    void invokeRenderScoreboardSidebar(class_4587 matrices, class_266 objective);
}
