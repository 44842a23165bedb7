// Stand-in for Minecraft 1.21's VertexConsumer (class_4588).
package net.minecraft;

import net.minecraft.class_5253.class_5254;
import org.joml.*;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);
    class_4588 method_1336(int red, int green, int blue, int alpha);
    class_4588 method_22913(float u, float v);
    class_4588 method_60796(int u, int v);
    class_4588 method_22921(int u, int v);
    class_4588 method_22914(float x, float y, float z);

    default void method_23919(float x, float y, float z, int argb, float u, float v, int overlay, int light, float nx, float ny, float nz) {
        method_22912(x, y, z).method_1336(class_5254.method_27765(argb), class_5254.method_27766(argb), class_5254.method_27767(argb), class_5254.method_27762(argb))
            .method_22913(u, v).method_22922(overlay).method_60803(light).method_22914(nx, ny, nz);
    }

    default void method_22919(class_4587.class_4665 entry, class_777 quad, float r, float g, float b, float a, int light, int overlay) {
        int c = quad.color(), argb = class_5254.method_59554(a * class_5254.method_27762(c) / 255f, r * class_5254.method_27765(c) / 255f, g * class_5254.method_27766(c) / 255f, b * class_5254.method_27767(c) / 255f);
        // The normal is sent untransformed; Minecraft turns it by the entry's normal matrix.
        float[] n = quad.normal();
        for (float[] p : quad.corners()) {
            Vector3f pos = entry.method_23761().transformPosition(p[0], p[1], p[2], new Vector3f());
            method_23919(pos.x, pos.y, pos.z, argb, p[3], p[4], overlay, light, n[0], n[1], n[2]);
        }
    }

    default class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f pos = matrix.transformPosition(x, y, z, new Vector3f());
        return method_22912(pos.x, pos.y, pos.z);
    }
    default class_4588 method_22922(int packed) { return method_60796(packed & 0xFFFF, packed >>> 16); }
    default class_4588 method_60803(int packed) { return method_22921(packed & 0xFFFF, packed >>> 16); }
}
