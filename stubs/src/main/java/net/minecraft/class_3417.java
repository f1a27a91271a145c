// Stand-in for Minecraft 1.16.4's SoundEvents (class_3417): the sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15016 = new class_3414(new class_2960("entity.player.attack.crit"));
    public static final class_3414 field_14840 = new class_3414(new class_2960("entity.player.attack.strong"));
    public static final class_3414 field_14622 = new class_3414(new class_2960("block.note_block.pling"));
    public static final class_3414 field_14627 = new class_3414(new class_2960("entity.experience_orb.pickup"));
}
