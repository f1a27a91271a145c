// Stand-in for Minecraft 1.16.4's ClientWorld (class_638): entities, blocks, time, scoreboard.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.main.DrawLog;

public class class_638 {
    private final class_310 client;
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_269 scoreboard = new class_269();
    private long time, timeOfDay;
    private float rainGradient, thunderGradient;

    public class_638(class_310 client) { this.client = client; }

    public void tick() {
        time++;
        for (class_1297 e : new ArrayList<>(entities)) if (e != client.field_1724) e.method_5773();
    }

    /** addEntity */
    public void method_2942(class_1297 entity) { entities.add(entity); }

    public void remove(class_1297 entity) { entities.remove(entity); }

    public Iterable<class_1297> method_18112() { return new ArrayList<>(entities); }

    public class_1297 byId(int id) {
        for (class_1297 e : entities) if (e.method_5628() == id) return e;
        // This throws for an unknown id, unlike Minecraft's getEntityById, which returns null.
        throw new IllegalArgumentException("no entity " + id);
    }

    public void setBlock(class_2338 pos, class_2680 state) { blocks.put(pos, state); }

    /**
     * Unset positions read as stone here, whereas Minecraft reads unloaded or unknown positions as
     * air.
     */
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2680.STONE); }

    public long method_8510() { return time; }

    public void method_8435(long timeOfDay) { this.timeOfDay = timeOfDay; }

    public void method_8519(float rainGradient) { this.rainGradient = rainGradient; }

    public void method_8496(float thunderGradient) { this.thunderGradient = thunderGradient; }

    public class_269 method_8428() { return scoreboard; }

    /** disconnect */
    public void method_8525() {}

    public void method_8465(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        DrawLog.add("sound " + sound.id + " volume=" + DrawLog.num(volume) + " at " + DrawLog.num(x) + "," + DrawLog.num(y) + "," + DrawLog.num(z));
    }
}
