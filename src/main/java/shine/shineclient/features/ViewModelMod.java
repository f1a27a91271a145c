/*
 * Holds public X, Y and Z offsets and a scale for the right and left sides, starting at zero
 * offset and scale one, with settings enabled.
 */
package shine.shineclient.features;

public class ViewModelMod extends Feature {
    public float rightX = 0;
    public float rightY = 0;
    public float rightZ = 0;
    public float rightScale = 1;

    public float leftX = 0;
    public float leftY = 0;
    public float leftZ = 0;
    public float leftScale = 1;

    public ViewModelMod() {
        super("View Model");
        this.hasSettings = true;
    }
}
