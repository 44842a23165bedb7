// Stand-in for Minecraft 1.21's ClientWorld (class_638).
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_7225.class_7874 registries = new class_7225.class_7874() {};
    public class_638() { super(true); }
    public class_7225.class_7874 method_30349() { return registries; }
}
