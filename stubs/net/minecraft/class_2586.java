// Stand-in for Minecraft 1.21's BlockEntity (class_2586).
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    private final class_2338 pos;
    private class_1937 world;

    /**
     * The state is dropped here; Minecraft's block entity keeps it as its cached state.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; this.pos = pos; }
    public class_1937 method_10997() { return world; }
    public void method_31662(class_1937 world) { this.world = world; }
    public boolean method_11002() { return world != null; }
    public class_2338 method_11016() { return pos; }
    public class_2591<?> method_11017() { return type; }
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {}
}
