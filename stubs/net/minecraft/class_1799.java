// Stand-in for Minecraft 1.21's ItemStack (class_1799).
package net.minecraft;

import java.util.*;

@SuppressWarnings("unchecked")
public class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) { this.item = item.method_8389(); }
    public class_1792 method_7909() { return item; }
    /**
     * Only components set on this stack are returned, unlike Minecraft, which falls back to the
     * item's default components.
     */
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
}
