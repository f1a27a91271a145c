/*
 * Plain toggle registered as "No Thunder Sounds", with no settings.
 */
package shine.shineclient.features;

public class NoThunderSounds extends Feature {
    public NoThunderSounds() { super("No Thunder Sounds"); }
}
