// Stand-in for Minecraft 1.21's EntityRenderer (class_897).
package net.minecraft;

public interface class_897<T> {
    void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light);
}
