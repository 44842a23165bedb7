// Stand-in for Minecraft 1.21's ColorHelper (class_5253).
package net.minecraft;

public class class_5253 {
    public static class class_5254 {
        public static int method_27762(int argb) { return argb >>> 24; }
        public static int method_27765(int argb) { return argb >> 16 & 255; }
        public static int method_27766(int argb) { return argb >> 8 & 255; }
        public static int method_27767(int argb) { return argb & 255; }
        public static int method_27764(int a, int r, int g, int b) { return a << 24 | r << 16 | g << 8 | b; }
        public static int method_59554(float a, float r, float g, float b) { return method_27764((int) (a * 255), (int) (r * 255), (int) (g * 255), (int) (b * 255)); }
    }
}
