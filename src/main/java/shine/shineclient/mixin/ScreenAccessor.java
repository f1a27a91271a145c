/*
 * Mixin accessor interface for class_437. Casting an instance to ScreenAccessor gives getters for
 * its client, buttons and height fields and a caller for its addButton method; ScreenInitMixin
 * reads buttons this way.
 */
package shine.shineclient.mixin;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_437.class)
public interface ScreenAccessor {
    @Accessor("client")
    class_310 getClient();

    @Accessor("buttons")
    List<class_339> getButtons();

    @Accessor("height")
    int getHeight();

    @Invoker("addButton")
    <T extends class_339> T invokeAddButton(T button);
}
