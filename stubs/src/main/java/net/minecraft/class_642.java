// Stand-in for Minecraft 1.16.4's ServerInfo (class_642).
package net.minecraft;

public class class_642 {
    public String field_3761;

    public class_642(String name, String address, boolean local) { field_3761 = address; }
}
