// Stand-in for Minecraft 1.21's Direction (class_2350): each face's axis (x 0, y 1, z 2) and sign.
package net.minecraft;

public enum class_2350 {
    DOWN(1, -1), UP(1, 1), NORTH(2, -1), SOUTH(2, 1), WEST(0, -1), EAST(0, 1);
    final int axis, sign;
    class_2350(int axis, int sign) { this.axis = axis; this.sign = sign; }
}
