// Stand-in for Minecraft 1.16.4's LivingEntity (class_1309).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_1309 extends class_1297 {
    public float field_6249, field_6225, field_6283, field_6220, field_6251;
    public int field_6235;
    public boolean field_6252;
    private final List<class_1293> effects = new ArrayList<>();
    private class_1268 activeHand;
    private int itemUseTime;

    public class_1309(class_638 world, String type) { super(world, type); }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6235 > 0) field_6235--;
        if (activeHand != null) itemUseTime++;
        effects.removeIf(e -> --e.duration <= 0);
        double speed = Math.sqrt(method_18798().field_1352 * method_18798().field_1352 + method_18798().field_1350 * method_18798().field_1350);
        field_6225 = field_6249;
        field_6249 += (Math.min((float) speed * 4, 1) - field_6249) * 0.4f;
    }

    /**
     * Non-player entities hold nothing here; the game returns the entity's equipped main-hand
     * stack.
     */
    public class_1799 method_6047() { return class_1799.field_8037; }
    public class_1799 method_6079() { return class_1799.field_8037; }

    public Collection<class_1293> method_6026() { return effects; }
    public boolean method_6115() { return activeHand != null; }
    public class_1268 method_6058() { return activeHand; }
    public int method_6048() { return itemUseTime; }
    public class_1799 method_6030() { return activeHand == null ? class_1799.field_8037 : activeHand == class_1268.field_5808 ? method_6047() : method_6079(); }
    /**
     * Fixed to false, whereas the game returns true on ladders and vines.
     */
    public boolean method_6101() { return false; }

    /** setCurrentHand: starts using the item in that hand (null stops) */
    public void method_6019(class_1268 hand) {
        activeHand = hand;
        itemUseTime = 0;
    }

    /** The entity was hit: it flinches and is knocked back. */
    public void hurt(double fromX, double fromZ) {
        field_6235 = 10;
        double dx = method_23317() - fromX, dz = method_23321() - fromZ, d = Math.max(1e-4, Math.sqrt(dx * dx + dz * dz));
        setVelocity(dx / d * 0.4, method_18798().field_1351, dz / d * 0.4);
    }
}
