// Stand-in for Minecraft 1.16.4's ClientPlayerInteractionManager (class_636): attacks hurt the target.
package net.minecraft;

public class class_636 {
    private final class_310 client;

    public class_636(class_310 client) { this.client = client; }

    /** attackEntity */
    public void method_2918(class_1657 player, class_1297 target) {
        if (target instanceof class_1309) ((class_1309) target).hurt(player.method_23317(), player.method_23321());
    }

    /** getReachDistance */
    public float method_2904() { return 4.5f; }
}
