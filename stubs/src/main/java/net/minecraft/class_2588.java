// Stand-in for Minecraft 1.16.4's TranslatableText (class_2588): the stand-in has no language
// files, so the text is its key.
package net.minecraft;

public class class_2588 implements class_2561 {
    private final String key;

    public class_2588(String key) { this.key = key; }

    /** getKey */
    public String method_11022() { return key; }

    @Override public String getString() { return key; }
}
