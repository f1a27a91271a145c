// Stand-in for Minecraft 1.16.4's ClientPlayNetworkHandler (class_634): the player list the server sent.
package net.minecraft;

import java.util.UUID;

public class class_634 {
    private final class_1297 player;
    private final class_640 entry;

    public class_634(class_1297 player, int latency) {
        this.player = player;
        entry = new class_640(latency);
    }

    public class_640 method_2871(UUID uuid) { return uuid.equals(player.method_5667()) ? entry : null; }
}
