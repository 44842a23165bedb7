// Stand-in for Minecraft 1.21's EntityRenderDispatcher (class_898): serves an orb renderer of its own.
package net.minecraft;

public class class_898 {
    private class_897<class_1303> orbRenderer;

    public <T extends class_1303> class_897<? super T> method_3953(T entity) { return orbRenderer; }

    // The stand-in's own orb: one quad whose colour waves with age + tickDelta by a formula of its own.
    void load() {
        orbRenderer = (orb, yaw, tickDelta, matrices, vertexConsumers, light) -> {
            double t = orb.field_6012 + tickDelta;
            int red = (int) (128 + 127 * Math.sin(t / 3)), blue = (int) (64 + 63 * Math.sin(t / 5));
            class_4588 vc = vertexConsumers.getBuffer(class_1921.method_23689(class_2960.method_60655("minecraft", "textures/entity/experience_orb.png")));
            for (int i = 0; i < 4; i++) {
                vc.method_22918(matrices.method_23760().method_23761(), i & 1, i >> 1, 0).method_1336(red, 255, blue, 128).method_22913(i & 1, i >> 1).method_22922(0).method_60803(light).method_22914(0, 0, 1);
            }
        };
    }
}
