// Stand-in for Minecraft 1.21's BlockEntityRenderDispatcher (class_824).
package net.minecraft;

import java.util.*;

public class class_824 {
    private final Map<class_2591<?>, class_827<?>> renderers = new HashMap<>();

    /**
     * Each factory gets an empty context, while Minecraft's context holds the game's renderers.
     */
    void load() { class_5616.FACTORIES.forEach((type, factory) -> renderers.put(type, factory.create(new class_5614.class_5615()))); }

    @SuppressWarnings("unchecked")
    public <E extends class_2586> class_827<E> method_3550(E blockEntity) { return (class_827<E>) renderers.get(blockEntity.method_11017()); }
}
