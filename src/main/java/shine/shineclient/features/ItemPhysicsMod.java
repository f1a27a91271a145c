/*
 * Plain toggle that explicitly keeps hasSettings false, as Feature already does.
 */
package shine.shineclient.features;

public class ItemPhysicsMod extends Feature {
    public ItemPhysicsMod() {
        super("Item Physics");
        this.hasSettings = false;
    }
}
