// Stand-in for Minecraft 1.21's NbtComponent (class_9279).
package net.minecraft;

public record class_9279(class_2487 nbt) {
    public static class_9279 method_57456(class_2487 nbt) { return new class_9279(nbt.method_10553()); }
    public class_2487 method_57461() { return nbt.method_10553(); }
    public void method_57449(class_2586 blockEntity, class_7225.class_7874 registries) { blockEntity.method_11014(nbt.method_10553(), registries); }
}
