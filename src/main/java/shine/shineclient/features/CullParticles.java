/*
 * Plain toggle that adds nothing beyond the name passed to Feature.
 */
package shine.shineclient.features;

public class CullParticles extends Feature {
    public CullParticles() { super("Cull Particles"); }
}
