// Stand-in for Minecraft 1.16.4's RealmsBridgeScreen (class_4901): the stand-in has no Realms.
package net.minecraft;

public class class_4901 extends class_437 {
    public class_4901() { super(new class_2585("Realms")); }

    public void method_25475(class_437 parent) { class_310.method_1551().method_1507(parent); }
}
