/*
 * Plain toggle that sets hasSettings false, the same as Feature's default.
 */
package shine.shineclient.features;

public class HitboxHelper extends Feature {
    public HitboxHelper() {
        super("Hitbox Helper");
        this.hasSettings = false;
    }
}
