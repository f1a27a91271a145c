package shine.shineclient;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

/**
 * Drives the stand-in game as a player would: one game in this JVM (started under the loader agent),
 * and fresh game processes on the same game directory for restarts.
 */
public final class Game {
    public static final File DIR;

    static {
        try {
            DIR = Files.createTempDirectory("shine-game").toFile();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Main.start(DIR);
    }

    private Game() {}

    public static class_310 client() { return class_310.method_1551(); }

    public static ShineClientMod mod() { return ShineClientMod.getInstance(); }

    /** Runs the commands in order and returns all they printed. */
    public static String run(String... commands) {
        StringBuilder out = new StringBuilder();
        for (String c : commands) out.append(Main.exec(c));
        return out.toString();
    }

    /** The current profile as saved. */
    public static String profile() throws Exception {
        return Files.readString(new File(shine.shineclient.config.ConfigManager.getConfigDir(), shine.shineclient.config.ConfigManager.currentProfile + ".json").toPath());
    }

    /** Where the frame drew a text containing this, as {x, y}. */
    public static int[] at(String frame, String text) {
        for (String line : frame.split("\n")) {
            if (line.startsWith("text \"") && line.contains(text)) {
                String[] xy = line.substring(line.lastIndexOf('@') + 1, line.lastIndexOf(' ')).split(",");
                return new int[]{(int) Double.parseDouble(xy[0]), (int) Double.parseDouble(xy[1])};
            }
        }
        throw new AssertionError("no text " + text + " in\n" + frame);
    }

    /** Spawns an entity and returns its id. */
    public static String spawn(String what) {
        String out = run("spawn " + what);
        return out.substring(out.indexOf('#') + 1).trim();
    }

    /** In a fresh singleplayer world with no screen open. */
    public static void inWorld() {
        run("join");
    }

    /** Starts the game again in a new process on this game directory, runs the commands and quits. */
    public static String restart(String... commands) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(System.getProperty("java.home") + "/bin/java");
        for (String arg : ManagementFactory.getRuntimeMXBean().getInputArguments()) if (arg.startsWith("-javaagent")) cmd.add(arg);
        cmd.addAll(List.of("-cp", System.getProperty("java.class.path"), Main.class.getName(), "--gameDir", DIR.getPath()));
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        try (Writer in = new OutputStreamWriter(p.getOutputStream(), StandardCharsets.UTF_8)) {
            for (String c : commands) in.write(c + "\n");
            in.write("quit\n");
        }
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!p.waitFor(60, TimeUnit.SECONDS)) p.destroyForcibly();
        return out;
    }
}
