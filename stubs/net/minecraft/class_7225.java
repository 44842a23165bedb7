// Stand-in for Minecraft 1.21's RegistryWrapper (class_7225), WrapperLookup: unread here.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {}
}
