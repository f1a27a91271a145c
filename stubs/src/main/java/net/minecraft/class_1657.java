// Stand-in for Minecraft 1.16.4's PlayerEntity (class_1657).
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    public final class_1661 field_7514 = new class_1661();
    private final class_1796 itemCooldownManager = new class_1796();
    private final class_1702 hungerManager = new class_1702();
    private int lastAttackedTicks = 100;

    protected class_1657(class_638 world, String name) { super(world, name); }

    @Override
    public void method_5773() {
        super.method_5773();
        lastAttackedTicks++;
        itemCooldownManager.method_7903();
    }

    @Override public class_1799 method_6047() { return field_7514.method_7391(); }
    @Override public class_1799 method_6079() { return field_7514.field_7544.get(0); }

    public class_1796 method_7357() { return itemCooldownManager; }
    public class_1702 method_7344() { return hungerManager; }
    /**
     * A fixed arm; the game takes the main arm from the player's settings.
     */
    public class_1306 method_6068() { return class_1306.field_6183; }

    /** getAttackCooldownProgress: 1.6 attacks a second */
    public float method_7261(float baseTime) { return Math.min(1f, (lastAttackedTicks + baseTime) / 12.5f); }

    /** resetLastAttackedTicks */
    public void method_7350() { lastAttackedTicks = 0; }
}
