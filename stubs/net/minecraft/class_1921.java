// Stand-in for Minecraft 1.21's RenderLayer (class_1921).
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
    public static class_1921 method_23583() { return new class_1921("translucent", null); }
    /**
     * A new but equal record on each call, where Minecraft caches one layer per texture.
     */
    public static class_1921 method_23689(class_2960 texture) { return new class_1921("entity_translucent_cull", texture); }
}
