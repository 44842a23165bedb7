// Stand-in for Minecraft 1.21's BufferBuilder (class_287): records each vertex.
package net.minecraft;

import java.util.*;

public class class_287 implements class_4588 {
    public static class Vertex { public float x, y, z, u, v, nx, ny, nz; public int color, overlay, light; }
    /**
     * Vertices are kept as objects here; Minecraft's builder writes them into native memory.
     */
    final List<Vertex> vertices = new ArrayList<>();
    private Vertex last() { return vertices.get(vertices.size() - 1); }

    public class_4588 method_22912(float x, float y, float z) { vertices.add(new Vertex()); last().x = x; last().y = y; last().z = z; return this; }
    public class_4588 method_1336(int red, int green, int blue, int alpha) { last().color = class_5253.class_5254.method_27764(alpha, red, green, blue); return this; }
    public class_4588 method_22913(float u, float v) { last().u = u; last().v = v; return this; }
    public class_4588 method_60796(int u, int v) { last().overlay = u | v << 16; return this; }
    public class_4588 method_22921(int u, int v) { last().light = u | v << 16; return this; }
    public class_4588 method_22914(float x, float y, float z) { last().nx = x; last().ny = y; last().nz = z; return this; }
}
