package shine.shineclient.features;

/**
 * This feature has no settings.
 */
public class HandAspectAdjust extends Feature {
    public HandAspectAdjust() {
        super("Hand Aspect Adjust");
        this.hasSettings = false;
    }
}
