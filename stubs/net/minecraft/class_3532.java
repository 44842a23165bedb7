// Stand-in for Minecraft 1.21's MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
    public static int method_48781(float delta, int start, int end) { return start + (int) Math.floor(delta * (end - start)); }
}
