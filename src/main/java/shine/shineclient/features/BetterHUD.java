package shine.shineclient.features;

/**
 * Both smoothing options start off; hasSettings is set so the menu offers its settings screen.
 */
public class BetterHUD extends Feature {
    public boolean smoothChat = false;
    public boolean smoothTab = false;

    public BetterHUD() {
        super("BetterHUD");
        this.hasSettings = true;
    }
}
