/*
 * Wires the mod's client side at startup: block entity renderers for fossils and jars, the jar's
 * render layer, and the two extra fossil models that FossilRenderer looks up by id. Jar items
 * render by loading the stack's stored data into one shared dummy JarBlockEntity, drawing it
 * through JarRenderer, then drawing the block model over it. The dummy XP orb is cleared whenever
 * the client world changes. The XP bottle is tinted with the animated XP colour driven by the wall
 * clock, and gets a fill predicate from its stored amount.
 */
package blue.kat.mnemonics.client;

import blue.kat.mnemonics.Mnemonics;
import blue.kat.mnemonics.block.entity.JarBlockEntity;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientWorldEvents;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1087;
import net.minecraft.class_1723;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4588;
import net.minecraft.class_5253;
import net.minecraft.class_5272;
import net.minecraft.class_5616;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class MnemonicsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_5616.method_32144(Mnemonics.FOSSIL_ENTITY, FossilRenderer::new);
        class_5616.method_32144(Mnemonics.JAR_ENTITY, JarRenderer::new);

        BlockRenderLayerMap.INSTANCE.putBlock(Mnemonics.JAR, class_1921.method_23583());

        ModelLoadingPlugin.register(ctx -> {
            // Loaded here so FossilRenderer's lookups by id find them.
            ctx.addModels(class_2960.method_60655("mnemonics", "block/fossil_overlay"));
            ctx.addModels(class_2960.method_60655("mnemonics", "block/fossil_full"));
        });

        class_5819 random = class_5819.method_43047();
        // One dummy entity serves every jar item render; each render overwrites its data, and with
        // no world set JarRenderer times it from the client world.
        JarBlockEntity dummy = new JarBlockEntity(class_2338.field_10980, Mnemonics.JAR.method_9564());
        BuiltinItemRendererRegistry.INSTANCE.register(Mnemonics.JAR, (stack, mode, matrices, vertexConsumers, light, overlay) -> {
            class_310 mc = class_310.method_1551();
            class_1087 block = mc.method_1541().method_3349(Mnemonics.JAR.method_9564());
            Object dataComponentTemp = stack.method_57824(class_9334.field_49611);
            // Only stacks carrying this component get their fluid drawn, so data left in the dummy
            // by another stack is never shown.
            if (dataComponentTemp instanceof class_9279 component) {
                component.method_57449(dummy, mc.field_1687 != null ? mc.field_1687.method_30349() : null);
                // Makes last and current held equal, so JarRenderer's interpolation yields the
                // stored fill exactly.
                dummy.clientLastHeld = dummy.getHeld(null);
                mc.method_31975().method_3550(dummy).method_3569(dummy, mc.method_60646().method_60637(true), matrices, vertexConsumers, light, overlay);
            }

            // Drawn after the fluid, and only the quads the model returns for a null direction.
            class_4588 vc = vertexConsumers.getBuffer(class_1921.method_23689(class_1723.field_21668));
            for (class_777 bq : block.method_4707(null, null, random)) {
                vc.method_22919(matrices.method_23760(), bq, 1, 1, 1, 1, light, overlay);
            }
        });

        ClientWorldEvents.AFTER_CLIENT_WORLD_CHANGE.register((client, world) -> JarRenderer.destroyOrb());

        // Bottle tint animation runs on milliseconds since startup.
        long start = System.currentTimeMillis();
        ColorProviderRegistry.ITEM.register((stack, tintIndex) -> {
            if (tintIndex == 0) {
                long ms = System.currentTimeMillis() - start;
                // 1234 ms becomes time 24 and tickDelta 34/50 = 0.68; the uniqifier is fixed for
                // the session and can be negative.
                JarRenderer.determineXpColors((int) (ms/50), (ms%50)/50f, ((int) start) % 10000);
                return class_5253.class_5254.method_27764(255, JarRenderer.r, JarRenderer.g, JarRenderer.b);
            }
            // Other tint indexes get -1, all bits set, which is opaque white.
            return -1;
        }, Mnemonics.XP_BOTTLE);
        class_5272.method_27879(
            Mnemonics.XP_BOTTLE,
            class_2960.method_60655("mnemonics", "fill"),
            (stack, world, entity, seed) -> Mnemonics.XP_BOTTLE.getAmount(stack) / 155f
        );
    }
}
