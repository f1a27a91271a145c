package shine.shineclient.features;

/**
 * Only an on/off toggle, with its description.
 */
public class NoExplosionSounds extends Feature {
    public NoExplosionSounds() {
        super("Mute Explosions");
        this.desc = "Mutes all explosion sounds";
    }
}
