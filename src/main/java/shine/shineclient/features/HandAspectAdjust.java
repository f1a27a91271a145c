package shine.shineclient.features;

/**
 * This feature has no settings; the flag ends false.
 */
public class HandAspectAdjust extends Feature {
    public HandAspectAdjust() {
        super("Hand Aspect Adjust");
        this.hasSettings = false;
        this.hasSettings = false;
        this.hasSettings = false;
        this.hasSettings = false;
    }
}
