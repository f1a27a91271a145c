// Stand-in for Minecraft 1.16.4's StatusEffect (class_1291), with the effects the stand-in knows.
package net.minecraft;

public class class_1291 {
    private final String id;
    private final int color;
    private final boolean beneficial;

    private class_1291(String id, int color, boolean beneficial) { this.id = id; this.color = color; this.beneficial = beneficial; }

    /**
     * Each call builds a new object, so two lookups of one effect are not ==, unlike the game's
     * single registered instance.
     */
    public static class_1291 byId(String id) {
        switch (id) {
            case "speed": return new class_1291(id, 0x7CAFC6, true);
            case "strength": return new class_1291(id, 0x932423, true);
            case "regeneration": return new class_1291(id, 0xCD5CAB, true);
            case "poison": return new class_1291(id, 0x4E9331, false);
            default: throw new IllegalArgumentException("no effect " + id);
        }
    }

    public int method_5556() { return color; }
    public boolean method_5573() { return beneficial; }
    public class_2561 method_5560() { return new class_2588("effect.minecraft." + id); }
}
