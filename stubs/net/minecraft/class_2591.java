// Stand-in for Minecraft 1.21's BlockEntityType (class_2591).
package net.minecraft;

public class class_2591<T extends class_2586> {}
