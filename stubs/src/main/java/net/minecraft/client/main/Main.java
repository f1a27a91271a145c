// The stand-in game's start (in place of Minecraft 1.16.4's net.minecraft.client.main.Main): opens
// the window, builds the client (which loads the mods), shows the title screen, then reads one
// command a line from standard input and prints what it caused. It also stands in for the player's
// hands and for the server (world, entities, items, effects).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWNativeX11;

import net.minecraft.class_1041;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1569;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_742;

public class Main {
    private static final Map<String, String> KEYSYMS = Map.ofEntries(Map.entry("RIGHT_SHIFT", "Shift_R"), Map.entry("LEFT_SHIFT", "Shift_L"),
        Map.entry("ESCAPE", "Escape"), Map.entry("ENTER", "Return"), Map.entry("SPACE", "space"), Map.entry("BACKSPACE", "BackSpace"),
        Map.entry("TAB", "Tab"), Map.entry("LEFT_CONTROL", "Control_L"), Map.entry("LEFT_ALT", "Alt_L"), Map.entry("RIGHT_ALT", "Alt_R"));
    private static class_310 client;
    private static long xWindow;

    /** A hostile mob. */
    private static class Zombie extends class_1309 implements class_1569 {
        Zombie(class_638 world) { super(world, "zombie"); }
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        System.setOut(out);
        String gameDir = "run";
        // Only --gameDir is read, defaulting to run; Minecraft's Main parses many options with
        // joptsimple and defaults the game directory to the current one.
        for (int i = 0; i + 1 < args.length; i++) if (args[i].equals("--gameDir")) gameDir = args[i + 1];
        start(new File(gameDir));
        out.println("ready");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // Minecraft's Main hands the thread to the client's own run loop; here the client advances
        // only when a command asks it to, and the loop ends at end of input or once the client
        // stops running.
        while (client.running && (line = in.readLine()) != null) {
            if (!line.isBlank()) out.print(exec(line));
        }
        System.exit(0);
    }

    /** Opens the window and builds the client in gameDir, once per process. */
    public static synchronized class_310 start(File gameDir) {
        if (client != null) return client;
        File dir = gameDir.getAbsoluteFile();
        dir.mkdirs();
        // the launcher starts the game in its game directory
        System.setProperty("user.dir", dir.getPath());
        // The window size is fixed, where Minecraft takes its width and height from launch
        // options.
        class_1041 window = new class_1041(1708, 960, 2);
        xWindow = GLFWNativeX11.glfwGetX11Window(window.method_4490());
        client = new class_310(dir, window);
        client.method_1507(null);
        DrawLog.take();
        return client;
    }

    /** Runs one command line and returns what it printed. */
    public static synchronized String exec(String line) {
        class_437 before = client.field_1755;
        StringBuilder out = new StringBuilder();
        try {
            run(line.trim().split("\\s+"), line.trim(), out);
        } catch (Exception e) {
            out.append("error: ").append(e).append('\n');
        }
        for (String l : DrawLog.take()) out.append(l).append('\n');
        if (client.field_1755 != before) out.append("screen ").append(client.field_1755 == null ? "none" : client.field_1755.getClass().getSimpleName()).append('\n');
        return out.toString();
    }

    private static void run(String[] a, String line, StringBuilder out) throws Exception {
        class_1041 w = client.method_22683();
        long handle = w.method_4490();
        double scale = w.method_4495();
        switch (a[0]) {
            // Minecraft ticks from its render loop as time passes; here each of the n ticks
            // (default 1) is one explicit event poll followed by one tick.
            case "tick": for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) { GLFW.glfwPollEvents(); client.method_1574(); } break;
            case "frame": GLFW.glfwPollEvents(); client.render(); break;
            case "quit": client.method_1592(); break;
            case "key": key(a[1], true); run(new String[]{"tick"}, "", out); key(a[1], false); run(new String[]{"tick"}, "", out); break;
            case "keydown": key(a[1], true); break;
            case "keyup": key(a[1], false); break;
            case "type": for (char c : line.substring(5).toCharArray()) client.field_1774.method_1457(handle, c, 0); break;
            case "move": client.field_1729.onCursorPos(handle, Double.parseDouble(a[1]) * scale, Double.parseDouble(a[2]) * scale); break;
            case "press": client.field_1729.method_1601(handle, 0, 1, 0); break;
            case "release": client.field_1729.method_1601(handle, 0, 0, 0); break;
            case "click":
                run(new String[]{"move", a[1], a[2]}, "", out);
                client.field_1729.method_1601(handle, a.length > 3 ? 1 : 0, 1, 0);
                client.field_1729.method_1601(handle, a.length > 3 ? 1 : 0, 0, 0);
                break;
            case "scroll":
                run(new String[]{"move", a[1], a[2]}, "", out);
                client.field_1729.onMouseScroll(handle, 0, Double.parseDouble(a[3]));
                break;
            case "join": client.joinWorld(null, 0); break;
            case "server": client.joinWorld(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 30); break;
            case "spawn": out.append("spawned ").append(spawn(a)).append('\n'); break;
            case "target":
                if (a[1].equals("block")) {
                    class_2338 pos = new class_2338(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]));
                    if (a.length > 5) client.field_1687.setBlock(pos, a[5].equals("slab") ? class_2680.SLAB : class_2680.AIR);
                    client.field_1765 = new class_3965(new class_243(Integer.parseInt(a[2]) + 0.5, Integer.parseInt(a[3]) + 1, Integer.parseInt(a[4]) + 0.5), pos);
                    client.field_1692 = null;
                } else if (a[1].equals("entity")) {
                    client.field_1692 = entity(a[2]);
                    client.field_1765 = new class_3966(client.field_1692);
                } else {
                    client.field_1765 = null;
                    client.field_1692 = null;
                }
                break;
            case "give": give(a); break;
            // Seconds become ticks by multiplying by 20, and the level given is one more than the
            // amplifier, unlike /effect, which takes the amplifier itself.
            case "effect":
                ((class_1309) entity("player")).method_6026().add(new class_1293(class_1291.byId(a[1]), Integer.parseInt(a[2]) * 20, a.length > 3 ? Integer.parseInt(a[3]) - 1 : 0));
                break;
            case "cooldown": client.field_1724.method_7357().method_7906(class_1802.byId(a[1]), Integer.parseInt(a[2])); break;
            case "hurt": ((class_1309) entity(a[1])).hurt(client.field_1724.method_23317(), client.field_1724.method_23321()); break;
            case "pos":
                client.field_1724.setPos(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                if (a.length > 4) client.field_1724.field_6031 = Float.parseFloat(a[4]);
                break;
            case "velocity": entity(a[1]).setVelocity(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])); break;
            case "jump": client.field_1724.jump(); break;
            case "use": ((class_1309) entity(a[1])).method_6019(a[2].equals("none") ? null : a[2].equals("off") ? class_1268.field_5810 : class_1268.field_5808); break;
            case "swing": ((class_1309) entity(a[1])).field_6252 = true; ((class_1309) entity(a[1])).field_6251 = 0.5f; break;
            default: out.append("unknown command: ").append(a[0]).append('\n');
        }
    }

    private static class_1297 entity(String id) {
        return id.equals("player") ? client.field_1724 : client.field_1687.byId(Integer.parseInt(id));
    }

    /** spawn <tnt|item|player|zombie|cow> x y z [fuse|item|name] */
    private static class_1297 spawn(String[] a) {
        class_638 world = client.field_1687;
        String extra = a.length > 5 ? a[5] : null;
        class_1297 e;
        switch (a[1]) {
            case "tnt": e = new class_1541(world, extra != null ? Integer.parseInt(extra) : 80); break;
            case "item": e = new class_1542(world, new class_1799(class_1802.byId(extra != null ? extra : "diamond"))); break;
            case "player": e = new class_742(world, extra != null ? extra : "Steve"); break;
            case "zombie": e = new Zombie(world); break;
            case "cow": e = new class_1296(world, "cow"); break;
            default: throw new IllegalArgumentException("cannot spawn " + a[1]);
        }
        e.setPos(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
        world.method_2942(e);
        return e;
    }

    /** give <item> [count] [mainhand|offhand|feet|legs|chest|head|slot number] */
    private static void give(String[] a) {
        class_1799 stack = new class_1799(class_1802.byId(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
        class_1661 inv = client.field_1724.field_7514;
        String slot = a.length > 3 ? a[3] : "mainhand";
        int armor = java.util.List.of("feet", "legs", "chest", "head").indexOf(slot);
        // This sets the slot outright and replaces what was there, where /give adds the stack to
        // the inventory.
        if (armor >= 0) inv.field_7548.set(armor, stack);
        else if (slot.equals("offhand")) inv.field_7544.set(0, stack);
        else inv.field_7547.set(slot.equals("mainhand") ? inv.field_7545 : Integer.parseInt(slot), stack);
    }

    /** A key sent to the game window through xdotool, then the GLFW events it caused. */
    private static void key(String name, boolean down) throws Exception {
        String keysym = KEYSYMS.getOrDefault(name, name.length() == 1 ? name.toLowerCase() : name);
        int events = client.field_1774.events;
        Process p = new ProcessBuilder("xdotool", down ? "keydown" : "keyup", "--window", Long.toString(xWindow), keysym).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (p.waitFor() != 0) throw new IllegalStateException("xdotool failed");
        for (long end = System.currentTimeMillis() + 3000; client.field_1774.events == events; Thread.sleep(5)) {
            if (System.currentTimeMillis() > end) throw new IllegalStateException("key " + name + " did not reach the window");
            GLFW.glfwPollEvents();
        }
    }
}
