/*
 * Holds render tweak settings as public fields read elsewhere; every toggle defaults on except
 * noGlow, and both scales start at 0.3.
 */
package shine.shineclient.features;

public class RenderTweaks extends Feature {
    public boolean noGlow = false;
    public boolean hideAnim = true;
    public boolean smallTotem = true;
    public boolean smallShield = true;
    public boolean noFire = true;
    public float shieldScale = 0.3f;
    public float totemScale = 0.3f;

    public RenderTweaks() {
        super("Render Tweaks");
        this.hasSettings = true;
    }
}
