// Stand-in for Minecraft 1.21's Registry (class_2378).
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    /**
     * Here a repeated id silently replaces the entry; Minecraft's registries throw on a duplicate
     * key.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { registry.entries.put(id, entry); return entry; }
    public T method_10223(class_2960 id) { return entries.get(id); }
    public Set<class_2960> method_10235() { return entries.keySet(); }
    public class_2960 method_10221(T value) { return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null); }
}
