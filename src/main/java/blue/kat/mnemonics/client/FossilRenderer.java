/*
 * Draws a fossil block entity's stored contents as two translucent models laid just outside the
 * block, fading in with how full it is. The render method turns held over capacity into a fill
 * fraction and pushes one matrix entry. It draws the fossil_full model with scaled alpha, then
 * grows the matrices again and draws fossil_overlay tinted by the colour
 * JarRenderer.determineXpColors leaves in its static r, g and b. renderModelWithModifier fetches
 * each baked model and wraps the real buffer so every vertex passes through a VertexModifier
 * lambda before it is written.
 */
package blue.kat.mnemonics.client;

import blue.kat.mnemonics.block.entity.FossilBlockEntity;

import net.minecraft.class_1087;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5253;
import net.minecraft.class_5614;
import net.minecraft.class_5819;
import net.minecraft.class_765;
import net.minecraft.class_777;
import net.minecraft.class_827;

public class FossilRenderer<T extends FossilBlockEntity> implements class_827<T> {
    public FossilRenderer(class_5614.class_5615 ctx) {}

    @Override
    public void method_3569(FossilBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        // The fill fraction is held over capacity, for example 50 of 200 gives 0.25.
        float fullness = (float) entity.getHeld(null) / entity.getCapacity();

        // Returns before the push below, so an empty fossil leaves the matrices untouched.
        if (fullness <= 0) return;

        matrices.method_22903();
        // Scaling about the block centre by this factor puts the model faces just outside the
        // block's own faces instead of on the same plane.
        float bump = 1.001f;
        matrices.method_22904(.5, .5, .5);
        matrices.method_22905(bump, bump, bump);
        matrices.method_22904(-.5, -.5, -.5);

        // A full fossil reaches at most 60% of the model's own alpha; at fullness 0.25 the
        // multiplier is 0.15.
        float alphaScale = fullness * 0.6f;
        // The light argument is ignored here and the value packed from 15 and 15 is used; only
        // alpha is changed per vertex, the colour channels pass through.
        renderModelWithModifier(
            matrices, class_5819.method_43047(), class_765.method_23687(15, 15), overlay,
            class_2960.method_60655("mnemonics", "block/fossil_full"),
            vertexConsumers,
            (target, x, y, z, red, green, blue, alpha, u, v, packedOverlay, packedLight, normalX, normalY, normalZ) -> target.vertex(
                x, y, z,
                class_5253.class_5254.method_59554(alpha * alphaScale, red, green, blue),
                u, v, packedOverlay, packedLight, normalX, normalY, normalZ
            )
        );

        // This scale stacks on the first, so the overlay sits at about 1.002 times the block size,
        // outside the first layer.
        matrices.method_22904(.5, .5, .5);
        matrices.method_22905(bump, bump, bump);
        matrices.method_22904(-.5, -.5, -.5);
        float r, g, b;
        {
            // The world time is offset by the entity's hash modulo 5000 (which can be negative),
            // and the position hash is the uniqifier; the colour must be read from JarRenderer's
            // static fields straight after this call, since any later call overwrites them.
            JarRenderer.determineXpColors(
                (int) entity.method_10997().method_8510() + (entity.hashCode() % 5000),
                tickDelta,
                entity.method_11016().hashCode());
            // Converts the 0 to 255 channels into 0 to 1 multipliers for the model's own colour.
            r = JarRenderer.r / 255f;
            g = JarRenderer.g / 255f;
            b = JarRenderer.b / 255f;
        }

        // Every vertex gets the upward normal in place of its own, and each channel is multiplied
        // by the XP colour.
        renderModelWithModifier(
            matrices, class_5819.method_43047(), class_765.method_23687(15, 15), overlay,
            class_2960.method_60655("mnemonics", "block/fossil_overlay"),
            vertexConsumers,
            (target, x, y, z, red, green, blue, alpha, u, v, packedOverlay, packedLight, normalX, normalY, normalZ) -> target.vertex(
                x, y, z,
                class_5253.class_5254.method_59554(alphaScale * alpha, r * red, g * green, b * blue),
                u, v, packedOverlay, packedLight, 0f, 1f, 0f
            )
        );

        // One pop undoes both scales and translations, matching the single push.
        matrices.method_22909();
    }

    /**
     * Receives one vertex with its colour split into 0 to 1 floats, plus the sink to which it must
     * write the adjusted vertex.
     */
    private interface VertexModifier {
        void vertex(
            LiteVertexConsumer parent,
            float x, float y, float z,
            float r, float g, float b, float a,
            float u, float v,
            int overlay, int light,
            float nx, float ny, float nz
        );
    }

    /**
     * Same shape as the packed-colour vertex call, so a method reference to the real buffer's call
     * fits it.
     */
    private interface LiteVertexConsumer {
        void vertex(
            float x, float y, float z,
            int color,
            float u, float v,
            int overlay, int light,
            float nx, float ny, float nz
        );
    }

    /**
     * The model id must be loaded by the model manager; MnemonicsClient adds both ids this class
     * uses.
     */
    private void renderModelWithModifier(
        class_4587 matrices, class_5819 rand, int light, int overlay,
        class_2960 model, class_4597 vertexConsumers,
        VertexModifier mod
    ) {
        final class_1087 bakedModel = class_310.method_1551().method_1554().getModel(model);

        // Uses the same render layer that MnemonicsClient assigns to the jar block.
        final class_4588 vc = vertexConsumers.getBuffer(class_1921.method_23583());

        // Only the full vertex call is forwarded; its colour is unpacked and handed to the modifier
        final class_4588 modifier = new class_4588() {
            @Override
            public class_4588 method_22912(float x, float y, float z) { return this; }
            @Override
            public class_4588 method_1336(int red, int green, int blue, int alpha) { return this; }
            @Override
            public class_4588 method_22913(float u, float v) { return this; }
            @Override
            public class_4588 method_60796(int u, int v) { return this; }
            @Override
            public class_4588 method_22921(int u, int v) { return this; }
            @Override
            public class_4588 method_22914(float x, float y, float z) { return this; }
            // The quad call below reaches this method once per vertex; the packed colour is split
            // into channels over 255, so 255 becomes 1.0 and 128 about 0.502.
            @Override
            public void method_23919(
                float x, float y, float z, int argb,
                float u, float v, int overlay, int light,
                float normalX, float normalY, float normalZ
            ) {
                mod.vertex(vc::method_23919,
                    x, y, z,
                    class_5253.class_5254.method_27765(argb) / 255f,
                    class_5253.class_5254.method_27766(argb) / 255f,
                    class_5253.class_5254.method_27767(argb) / 255f,
                    class_5253.class_5254.method_27762(argb) / 255f,
                    u, v, overlay, light,
                    normalX, normalY, normalZ
                );
            }
        };

        // Only the quads the model returns for each of the six direction values are drawn, queried
        // with a null state and the given random.
        for (class_2350 direction : class_2350.values()) {
            for (class_777 bq : bakedModel.method_4707(null, direction, rand)) {
                // Colour multipliers of 1 hand the model's own colour to the modifier unchanged;
                // the current matrices entry carries both scales.
                modifier.method_22919(matrices.method_23760(), bq, 1, 1, 1, 1, light, overlay);
            }
        }
    }
}
