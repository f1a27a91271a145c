// Stand-in for Minecraft 1.16.4's MinecraftClient (class_310): the client singleton, its ticks and
// frames. The start (net.minecraft.client.main.Main) builds it and drives it.
package net.minecraft;

import java.io.File;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.Agent;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    public final class_312 field_1729 = new class_312(this);
    public final class_309 field_1774 = new class_309(this);
    public final class_327 field_1772 = new class_327();
    public class_239 field_1765;
    public class_1297 field_1692;
    public final File field_1697;
    /**
     * Fixed here; Minecraft rebuilds this debug line once a second from the frame rate.
     */
    public String field_1770 = "60 fps T: 120 vsync fancy fancy-clouds B: 2";
    public final class_329 field_1705 = new class_329(this);
    public class_636 field_1761;
    public final class_757 field_1773 = new class_757(this);
    public final class_761 field_1769 = new class_761(this);
    private final class_1041 window;
    private final class_1060 textureManager = new class_1060();
    private final class_1144 soundManager = new class_1144();
    private final class_918 itemRenderer = new class_918();
    private final class_898 entityRenderDispatcher = new class_898();
    private class_634 networkHandler;
    private class_642 serverInfo;
    public boolean running = true;

    public class_310(File runDirectory, class_1041 window) {
        instance = this;
        field_1697 = runDirectory;
        this.window = window;
        window.setCallbacks(field_1774);
        Agent.runClientEntrypoints();
    }

    public static class_310 method_1551() { return instance; }

    /** openScreen */
    public void method_1507(class_437 screen) {
        // Unlike Minecraft, this picks no death screen for a dead player and does not call
        // removed() on the old screen.
        if (screen == null && field_1687 == null) screen = new class_442();
        // Runs on close as well, while Minecraft unpresses keys only when a screen opens.
        class_304.method_1437();
        field_1755 = screen;
        if (screen != null) {
            field_1729.method_1610();
            screen.method_25423(this, window.method_4486(), window.method_4502());
        } else {
            field_1729.method_1612();
        }
    }

    /** tick */
    public void method_1574() {
        if (field_1687 != null) {
            field_1724.method_5773();
            field_1687.tick();
            while (field_1690.field_1822.method_1436()) if (field_1755 == null) method_1507(new class_465(new class_2588("container.crafting")));
        }
        ClientTickEvents.END_CLIENT_TICK.invoker(this);
    }

    /** One frame: world, hands, HUD, then the open screen. */
    public void render() {
        if (field_1687 != null) {
            field_1773.method_3188(1.0f);
            field_1705.method_1753(new class_4587(), 1.0f);
        }
        if (field_1755 != null) {
            int mx = (int) (field_1729.method_1603() * window.method_4486() / window.method_4480());
            int my = (int) (field_1729.method_1604() * window.method_4502() / window.method_4507());
            field_1755.method_25394(new class_4587(), mx, my, 1.0f);
        }
    }

    /** Joins a world: singleplayer when address is null, else the server at that address. */
    public void joinWorld(String address, int latency) {
        field_1687 = new class_638(this);
        field_1724 = new class_746(field_1687, "Player");
        field_1687.method_2942(field_1724);
        field_1761 = new class_636(this);
        networkHandler = new class_634(field_1724, latency);
        serverInfo = address == null ? null : new class_642("Server", address, false);
        method_1507(null);
    }

    /** doAttack: the attack key hits the targeted entity. */
    public void doAttack() {
        // Block hits and the attack cooldown are ignored here, unlike Minecraft's doAttack.
        if (field_1724 == null) return;
        if (field_1765 instanceof class_3966) field_1761.method_2918(field_1724, ((class_3966) field_1765).method_17782());
        field_1724.method_7350();
    }

    public class_1041 method_22683() { return window; }
    public class_1060 method_1531() { return textureManager; }
    public class_1144 method_1483() { return soundManager; }
    public class_918 method_1480() { return itemRenderer; }
    public class_898 method_1561() { return entityRenderDispatcher; }
    public class_634 method_1562() { return networkHandler; }
    public class_642 method_1558() { return serverInfo; }
    public boolean method_1542() { return field_1687 != null && serverInfo == null; }
    public boolean method_1589() { return false; }

    /** disconnect(Screen) */
    public void method_18096(class_437 screen) {
        field_1687 = null;
        field_1724 = null;
        field_1761 = null;
        field_1765 = null;
        field_1692 = null;
        networkHandler = null;
        serverInfo = null;
        method_1507(screen);
    }

    public void method_18099() { method_18096(new class_424(new class_2588("menu.savingLevel"))); }

    /** scheduleStop */
    public void method_1592() { running = false; }
}
