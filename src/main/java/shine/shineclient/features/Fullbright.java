/*
 * onTick saves field_1840 once, with -1.0 marking that nothing is saved, then forces the value to
 * 100.0 on every call. restore writes the saved value back and resets the marker so the next
 * onTick saves afresh.
 */
package shine.shineclient.features;

import net.minecraft.class_310;

public class Fullbright extends Feature {
    private double previousGamma = -1.0;

    public Fullbright() { super("Fullbright"); }

    public void onTick(class_310 client) {
        if (previousGamma == -1.0) previousGamma = client.field_1690.field_1840;
        // Gamma 100.0 = maximum brightness
        client.field_1690.field_1840 = 100.0;
    }

    public void restore(class_310 client) {
        if (previousGamma != -1.0) {
            client.field_1690.field_1840 = previousGamma;
            previousGamma = -1.0;
        }
    }
}
