// Stand-in for Minecraft 1.21's Block (class_2248).
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    class_1792 item;
    public class_2248(class_4970.class_2251 settings) {}
    public class_2680 method_9564() { return new class_2680(this); }
    /**
     * This stub gives null until a class_1747 is built for this block; Minecraft gives air for a
     * block with no item.
     */
    public class_1792 method_8389() { return item; }
}
