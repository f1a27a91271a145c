package shine.shineclient.features;

/**
 * Both smoothing options start off. hasSettings stays at Feature's default of false.
 */
public class BetterHUD extends Feature {
    public boolean smoothChat = false;
    public boolean smoothTab = false;

    public BetterHUD() {
        super("BetterHUD");
    }
}
