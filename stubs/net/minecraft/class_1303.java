// Stand-in for Minecraft 1.21's ExperienceOrbEntity (class_1303), with Entity's members.
package net.minecraft;

import java.util.*;

public class class_1303 {
    public int field_6012;
    private final class_1937 world;

    // An entity always lives in a world.
    public class_1303(class_1299<? extends class_1303> type, class_1937 world) { this.world = Objects.requireNonNull(world, "world"); }
    public void method_5826(UUID uuid) {}
    public void method_5838(int id) {}
    public class_1937 method_37908() { return world; }
}
