/*
 * Applies an empty mixin to class_310; it adds no fields, methods or injections.
 */
package shine.shineclient.mixin;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_310.class)
public class MinecraftClientMixin {
}
