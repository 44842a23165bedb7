// Stand-in for Minecraft 1.21's EntityType (class_1299).
package net.minecraft;

public class class_1299<T> {
    public static final class_1299<class_1303> field_6044 = new class_1299<>();
}
