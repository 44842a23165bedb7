// Stand-in for Minecraft 1.21's BlockRenderManager (class_776).
package net.minecraft;

/**
 * Picks the model by block id, ignoring the state's variant, unlike Minecraft.
 */
public class class_776 {
    public class_1087 method_3349(class_2680 state) {
        class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
        return class_310.method_1551().method_1554().getModel(class_2960.method_60655(id.namespace(), "block/" + id.path()));
    }
}
