/*
 * Shows a two-button confirmation before leaving a world. The left button goes back to a class_433
 * screen created with true, and the right button disconnects. The disconnect path reads whether
 * the session is singleplayer or Realms before method_8525 runs, so the branching that follows
 * uses the state from before the world is torn down. method_25419 also returns to the class_433
 * screen.
 */
package shine.shineclient.gui;

import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_424;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_4901;
import net.minecraft.class_500;

public class DisconnectConfirmScreen extends class_437 {
    public DisconnectConfirmScreen() {
        super(new class_2588("Вы хотите отключиться?"));
    }
    protected void method_25426() {
        int cx = field_22789 / 2;
        // The row sits a sixth of the height down, plus 96; the two 150-wide buttons are 10 apart
        // and centred on cx.
        int cy = field_22790 / 6 + 96;
        method_25411(new class_4185(cx - 155, cy, 150, 20,
                new class_2588("§aСпасибо за сейв"),
                b -> field_22787.method_1507(new class_433(true))));
        method_25411(new class_4185(cx + 5, cy, 150, 20,
                new class_2588("§cОтключиться"),
                b -> {
                    class_310 mc = field_22787;
                    boolean isSingle = mc.method_1542();
                    boolean isRealms = mc.method_1589();
                    mc.field_1687.method_8525();
                    // Singleplayer passes a saving screen to method_18096, while every other
                    // session calls method_18099 without one.
                    if (isSingle) {
                        mc.method_18096(new class_424(
                                new class_2588("menu.savingLevel")));
                    } else {
                        mc.method_18099();
                    }
                    // Destination: the title screen for singleplayer, class_4901 for Realms, and
                    // otherwise a class_500 screen whose parent is the title screen.
                    if (isSingle) {
                        mc.method_1507(new class_442());
                    } else if (isRealms) {
                        new class_4901().method_25475(new class_442());
                    } else {
                        mc.method_1507(new class_500(new class_442()));
                    }
                }));
    }
    @Override
    public void method_25419() {
        // Closing returns to the same screen as the left button instead of using the default close
        // behaviour.
        field_22787.method_1507(new class_433(true));
    }
}
