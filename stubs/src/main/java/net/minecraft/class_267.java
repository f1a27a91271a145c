// Stand-in for Minecraft 1.16.4's ScoreboardPlayerScore (class_267).
package net.minecraft;

public class class_267 {
    private final String playerName;
    private final int score;

    /**
     * Unlike Minecraft's, whose score starts at zero and changes later, this score is set once
     * here and has no setter.
     */
    public class_267(String playerName, int score) { this.playerName = playerName; this.score = score; }

    public String method_1129() { return playerName; }
    public int method_1126() { return score; }
}
