// Stand-in for Minecraft 1.21's ModelTransformationMode (class_811): GUI only.
package net.minecraft;

public enum class_811 { field_4317 }
