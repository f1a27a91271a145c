package shine.shineclient.features;

/**
 * Disconnect Confirmation
 * Shows a confirmation before disconnecting from a server.
 */
public class DisconnectConfirm extends Feature {

    /**
     * Kept equal to enabled only through toggle(). Setting enabled directly leaves this unchanged.
     */
    public static boolean isEnabled = false;

    public DisconnectConfirm() {
        super("Disconnect Confirm");
        this.desc = "show confirmation before disconnecting from server";
        this.hasSettings = false;
    }

    @Override
    public void toggle() {
        super.toggle();
        isEnabled = enabled;
    }
}
