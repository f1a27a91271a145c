/*
 * Accessor that exposes getters and setters for the a00 and a11 entries of class_1159, so callers
 * can read or overwrite those two values in place.
 */
package shine.shineclient.mixin;

import net.minecraft.class_1159;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1159.class)
public interface Matrix4fAccessor {
    @Accessor("a00")
    void setA00(float value);

    @Accessor("a00")
    float getA00();

    @Accessor("a11")
    void setA11(float value);

    @Accessor("a11")
    float getA11();
}
