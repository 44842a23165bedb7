// Stand-in for Minecraft 1.21's Random (class_5819): the stand-in's models ignore it.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43047() { return new class_5819() {}; }
}
