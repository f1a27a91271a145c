/*
 * Accessor interface that reads class_1796's entries map and tick counter; the map values are
 * typed as Object, so callers must handle the value type themselves.
 */
package shine.shineclient.mixin;

import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1796;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1796.class)
public interface ItemCooldownManagerAccessor {
    @Accessor("entries")
    Map<class_1792, Object> getEntries();
    
    @Accessor("tick")
    int getTick();
}
