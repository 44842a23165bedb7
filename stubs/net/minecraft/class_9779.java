// Stand-in for Minecraft 1.21's RenderTickCounter (class_9779).
package net.minecraft;

public class class_9779 {
    public float tickDelta;
    public float method_60637(boolean ignoreFreeze) { return tickDelta; }
}
