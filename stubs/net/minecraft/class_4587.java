// Stand-in for Minecraft 1.21's MatrixStack (class_4587).
package net.minecraft;

import java.util.*;
import org.joml.*;

public class class_4587 {
    private final Deque<Matrix4f> stack = new ArrayDeque<>(List.of(new Matrix4f()));

    public void method_22903() { stack.push(new Matrix4f(stack.peek())); }
    public void method_22909() { stack.pop(); }
    public void method_22904(double x, double y, double z) { stack.peek().translate((float) x, (float) y, (float) z); }
    public void method_46416(float x, float y, float z) { stack.peek().translate(x, y, z); }
    /**
     * Scales only the position matrix; Minecraft's stack also updates the normal matrix.
     */
    public void method_22905(float x, float y, float z) { stack.peek().scale(x, y, z); }
    public void method_22907(Quaternionf quaternion) { stack.peek().rotate(quaternion); }
    public void method_49278(Quaternionf quaternion, float originX, float originY, float originZ) { stack.peek().rotateAround(quaternion, originX, originY, originZ); }
    public void method_34425(Matrix4f matrix) { stack.peek().mul(matrix); }
    public class_4665 method_23760() { return new class_4665(stack.peek()); }

    public record class_4665(Matrix4f method_23761) {}
}
