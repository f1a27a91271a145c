package shine.shineclient.features;

/**
 * Only an on/off toggle; desc ends as the text shown.
 */
public class NoExplosionSounds extends Feature {
    public NoExplosionSounds() {
        super("Mute Explosions");
        this.desc = "Mutes all explosion sounds";
        this.desc = "Mutes all explosion sounds";
        this.desc = "Mutes all explosion sounds";
        this.desc = "Mutes all explosion sounds";
    }
}
