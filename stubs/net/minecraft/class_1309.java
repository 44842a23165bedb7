// Stand-in for Minecraft 1.21's LivingEntity (class_1309).
package net.minecraft;

public class class_1309 {}
