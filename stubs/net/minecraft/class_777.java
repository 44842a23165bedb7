// Stand-in for Minecraft 1.21's BakedQuad (class_777): corners {x, y, z, u, v}, a colour, a normal.
package net.minecraft;

public record class_777(float[][] corners, int color, float[] normal) {}
