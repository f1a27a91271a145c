/*
 * Holds six independent hide flags, each true by default, and marks hasSettings so they can be
 * edited.
 */
package shine.shineclient.features;

public class CleanF3 extends Feature {
    public boolean hideRight = true;
    public boolean hideSystem = true;
    public boolean hideEntities = true;
    public boolean hideSound = true;
    public boolean hideServer = true;
    public boolean hidePie = true;

    public CleanF3() {
        super("Clean F3");
        this.hasSettings = true;
    }
}
