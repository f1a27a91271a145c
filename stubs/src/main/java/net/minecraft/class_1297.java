// Stand-in for Minecraft 1.16.4's Entity (class_1297): position, velocity, gravity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private static int nextId = 1;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private final String type;
    public class_638 field_6002;
    private class_243 pos = new class_243(0, 64, 0), velocity = new class_243(0, 0, 0);
    private boolean onGround = true, sprinting, sneaking;
    public float field_6031, field_6004, field_6017;
    public int field_6012;
    private double groundY = 64;

    protected class_1297(class_638 world, String type) {
        field_6002 = world;
        this.type = type;
    }

    /** tick */
    public void method_5773() {
        field_6012++;
        // Only falling moves the entity: horizontal velocity never changes the position, no blocks
        // are checked, and the ground is the y of the last jump or setPos, unlike the game's
        // movement.
        if (!onGround) {
            double vy = velocity.field_1351;
            double y = pos.field_1351 + vy;
            if (vy < 0) field_6017 -= vy;
            if (y <= groundY) {
                y = groundY;
                onGround = true;
                field_6017 = 0;
                velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
            } else {
                velocity = new class_243(velocity.field_1352, (vy - 0.08) * 0.98, velocity.field_1350);
            }
            pos = new class_243(pos.field_1352, y, pos.field_1350);
        }
    }

    /** jump: leaves the ground with the vanilla jump speed */
    public void jump() {
        groundY = pos.field_1351;
        onGround = false;
        velocity = new class_243(velocity.field_1352, 0.42, velocity.field_1350);
    }

    public void setPos(double x, double y, double z) {
        pos = new class_243(x, y, z);
        groundY = y;
    }

    public void setVelocity(double x, double y, double z) { velocity = new class_243(x, y, z); }

    public class_243 method_19538() { return pos; }
    /** getCameraPosVec: the eyes, at a player's eye height */
    public class_243 method_5836(float tickDelta) { return new class_243(pos.field_1352, pos.field_1351 + 1.62, pos.field_1350); }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_243 method_18798() { return velocity; }
    public boolean method_24828() { return onGround; }
    /**
     * Every entity reports 1.8 high here; in the game, height depends on the entity's type and
     * pose.
     */
    public float method_17682() { return 1.8f; }
    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }
    public class_2561 method_5477() { return new class_2585(type); }
    public boolean method_5799() { return false; }
    public boolean method_5624() { return sprinting; }
    public void method_5728(boolean sprinting) { this.sprinting = sprinting; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    /**
     * Fixed to true even after removal from the world, whereas the game reports false once an
     * entity is removed.
     */
    public boolean method_5805() { return true; }

    public double method_5858(class_1297 other) {
        double dx = pos.field_1352 - other.pos.field_1352, dy = pos.field_1351 - other.pos.field_1351, dz = pos.field_1350 - other.pos.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_2350 method_5735() {
        return class_2350.values()[2 + Math.floorMod(Math.round(field_6031 / 90f), 4)];
    }

    @Override public String toString() { return type + "#" + id; }
}
