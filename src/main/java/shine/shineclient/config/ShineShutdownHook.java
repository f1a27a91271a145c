/*
 * A thread whose run saves ShineConfig and then ConfigManager, each in its own try block, so a
 * failure in the first save still lets the second one run.
 */
package shine.shineclient.config;

public class ShineShutdownHook extends Thread {

    public ShineShutdownHook() {
        super("ShineConfig-SaveHook");
    }

    @Override
    public void run() {
        try { ShineConfig.shutdownSave(); }
        catch (Exception e) { System.out.println("[Shine] Failed to save ShineConfig: " + e.getMessage()); }
        try { ConfigManager.save(); }
        catch (Exception e) { System.out.println("[Shine] Failed to save ConfigManager: " + e.getMessage()); }
    }
}
