/*
 * Same pattern for the shield status HUD element: after the base toggle, its enabled flag is set
 * to match this feature's.
 */
package shine.shineclient.features;

import shine.shineclient.ShineClientMod;

public class ShieldStatusFeature extends Feature {
    public ShieldStatusFeature() { super("Shield Status"); }
    @Override
    public void toggle() {
        super.toggle();
        ShineClientMod.getInstance().hudManager.shieldStatus.enabled = this.enabled;
    }
}
