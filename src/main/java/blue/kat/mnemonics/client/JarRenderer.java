/*
 * Renders a jar's experience fluid as an animated textured box whose height follows the fill
 * level, and also supplies the shared XP colour. determineXpColors renders a cached dummy
 * experience orb through the game's own entity renderer into a vertex consumer that only records
 * colour, leaving the result in the public static r, g and b. This renderer, FossilRenderer and
 * the bottle tint in MnemonicsClient all read those fields immediately after calling, since each
 * call overwrites them. The dummy orb is rebuilt whenever the client world differs from its own,
 * and destroyOrb clears it.
 */
package blue.kat.mnemonics.client;

import blue.kat.mnemonics.block.entity.JarBlockEntity;

import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_765;
import net.minecraft.class_827;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class JarRenderer<T extends JarBlockEntity> implements class_827<T> {
    /**
     * Treated as a vertical strip 320 units tall in 16-unit frames, so v for a frame is its index
     * times 16 over 320.
     */
    private static final class_2960 XP_FLUID = class_2960.method_60655("mnemonics", "textures/entity/xp_fluid.png");


    /**
     * Every transforming method shown is a no-op, so the orb renderer's transforms are dropped;
     * only the colour it sets matters.
     */
    private static final class_4587 IDENTITY = new class_4587() {
        @Override public void method_22903() {}
        @Override public void method_22909() {}
        @Override public void method_22904(double x, double y, double z) {}
        @Override public void method_46416(float x, float y, float z) {}
        @Override public void method_22905(float x, float y, float z) {}
        @Override public void method_22907(Quaternionf quaternion) {}
        @Override public void method_49278(Quaternionf quaternion, float originX, float originY, float originZ) {}
        @Override public void method_34425(Matrix4f matrix) {}
    };
    /**
     * Limits the stack trace to the first failure of the whole session.
     */
    private static boolean hasYapped = false;

    /**
     * Last captured colour, 0 to 255 per channel; shared by every caller and overwritten by each
     * determineXpColors call.
     */
    public static int r, g, b;
    /**
     * Ignores everything but the integer colour call, so whichever colour the orb renderer sets
     * last is what r, g and b keep.
     */
    private static final class_4588 colorObserver = new class_4588() {
        @Override public class_4588 method_22912(float x, float y, float z) {return this;}
        @Override public class_4588 method_22913(float u, float v) {return this;}
        @Override public class_4588 method_60796(int u, int v) {return this;}
        @Override public class_4588 method_22921(int u, int v) {return this;}
        @Override public class_4588 method_22914(float x, float y, float z) {return this;}
        @Override public class_4588 method_1336(int red, int green, int blue, int alpha) {
            r = red; g = green; b = blue;
            return this;
        }
    };
    private static class_1303 dummyOrb;
    // Renders a dummy XP orb into colorObserver to pick up the colour it would be drawn with
    public static void determineXpColors(int time, float tickDelta, int uniqifier) {
        // Slows the orb animation sixfold: time 100 with tickDelta 0.5 gives age 16 and partial
        // tick (100.5 % 6) / 6 = 0.75.
        int timeDiv = 6;
        float slowTickDelta = ((time + tickDelta) % timeDiv)/timeDiv;
        try {
            getDummyOrb().field_6012 = time/timeDiv;
            // The uniqifier becomes both the orb's UUID high bits and its id.
            getDummyOrb().method_5826(new UUID(uniqifier, 0));
            getDummyOrb().method_5838(uniqifier);
            // Light 0 and a layer factory that always returns colorObserver mean nothing is drawn;
            // the orb's colour ends up in r, g and b.
            class_310.method_1551().method_1561().method_3953(getDummyOrb()).method_3936(getDummyOrb(), 0, slowTickDelta, IDENTITY, layer -> colorObserver, 0);
        } catch (Throwable t) {
            if (!hasYapped) {
                t.printStackTrace();
                System.err.println("[Mnemonics] Exception while determining XP colors");
                hasYapped = true;
            }
            // default to green
            r = 0; g = 255; b = 0;
        }
    }

    public JarRenderer(class_5614.class_5615 ctx) {}

    @Override
    public void method_3569(JarBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        // Interpolates between the last and current held amount by tickDelta before dividing by
        // capacity; 40 to 60 at 0.5 of capacity 100 gives 0.5.
        float fullness = (float) class_3532.method_48781(tickDelta, entity.clientLastHeld, entity.getHeld(null)) / entity.getCapacity();

        if (fullness <= 0) return;

        // Sizes are in sixteenths of a block: 4 in from each side and 1 up, 8 wide, and up to 10
        // tall, so fullness 0.5 puts the top at 6/16.
        float ins = 4;
        float yins = 1;
        float w = 16 - 2*ins;
        float h = 10 * fullness;

        int t;
        {
            int time;
            // Uses the block's world, then the client world as for the item's dummy entity, and
            // last the wall clock at 50 ms per tick.
            if (entity.method_10997() != null) time = (int) entity.method_10997().method_8510();
            else if (class_310.method_1551().field_1687 != null) time = (int) class_310.method_1551().field_1687.method_8510();
            else time = (int) (System.currentTimeMillis() / 50); // still a tick
            // The hash offset, which may be negative, staggers jars so they do not animate in
            // step.
            t = time + (entity.hashCode() % 1000);
        }
        // When method_11002 holds the position's hash is the uniqifier, otherwise the object's own
        // hash.
        determineXpColors(
            t,
            tickDelta,
            entity.method_11002() ? entity.method_11016().hashCode() : entity.hashCode());

        // Ticks each animation frame is shown for.
        int frametime = 2;

        // the 19 animation frames play forwards, then backwards
        float frame = ((Math.floorMod(t, frametime*38) + tickDelta)/frametime)%(19f+19);
        // A full cycle is 2 * 38 = 76 ticks; t % 76 = 10 with tickDelta 0.5 gives frame 5.25, so
        // frames 5 and 6 with progress 0.25.
        int firstFrame = (int) frame;
        int nextFrame;
        // On the way back, frame 20 maps to 38 - 20 = 18 and blends toward 17; frame 19 itself
        // stays 19, so indices 0 to 19 are sampled.
        if (firstFrame >= 19) {
            firstFrame = 19+19-firstFrame;
            nextFrame = firstFrame -1;
        } else {
            nextFrame = firstFrame + 1;
        }
        // Fraction used below as the alpha of the next frame, crossfading the two.
        float frameProgress = frame % 1;


        Matrix4f mat = matrices.method_23760().method_23761();

        class_1921 layer = class_1921.method_23689(XP_FLUID);
        // Draws into the client's shared immediate buffer rather than the vertexConsumers passed
        // in, and flushes that layer itself at the end.
        class_4597.class_4598 immediate = class_310.method_1551().method_22940().method_23000();
        class_4588 vc = immediate.getBuffer(layer);

        // Replaces the incoming light with the value packed from 15 and 15, the highest block and
        // sky levels.
        light = class_765.method_23687(15, 15);

        // Pass 0 draws the current frame opaque; pass 1 draws the next frame on top with alpha
        // from frameProgress, so 0.25 gives 63.
        for (int i = 0; i < 2; i++) {
            float v;
            int a;
            if (i == 0) {
                v = firstFrame*16;
                a = 255;
            } else {
                v = nextFrame*16;
                a = (int) (frameProgress * 255);
            }

            // +-x
            vc.method_22918(mat, (ins+w)/16,(yins+h)/16,ins/16).method_1336(r,g,b,a).method_22913(ins/16, (v  )/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, (ins+w)/16,(yins+h)/16,(ins+w)/16).method_1336(r,g,b,a).method_22913((ins+w)/16, (v  )/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, (ins+w)/16,yins/16,(ins+w)/16).method_1336(r,g,b,a).method_22913((ins+w)/16, (v+  h)/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, (ins+w)/16,yins/16,ins/16).method_1336(r,g,b,a).method_22913(ins/16, (v+  h)/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);

            // Opposite face at x = ins, with its corners listed in reverse order.
            vc.method_22918(mat, ins/16,yins/16,ins/16).method_1336(r,g,b,a).method_22913(ins/16, (v+  h)/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, ins/16,yins/16,(ins+w)/16).method_1336(r,g,b,a).method_22913((ins+w)/16, (v+  h)/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, ins/16,(yins+h)/16,(ins+w)/16).method_1336(r,g,b,a).method_22913((ins+w)/16, (v  )/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, ins/16,(yins+h)/16,ins/16).method_1336(r,g,b,a).method_22913(ins/16, (v  )/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);

            // +-z
            vc.method_22918(mat, ins/16,yins/16,(ins+w)/16).method_1336(r,g,b,a).method_22913(ins/16, (v+  h)/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, (ins+w)/16,yins/16,(ins+w)/16).method_1336(r,g,b,a).method_22913((ins+w)/16, (v+  h)/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, (ins+w)/16,(yins+h)/16,(ins+w)/16).method_1336(r,g,b,a).method_22913((ins+w)/16, (v  )/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, ins/16,(yins+h)/16,(ins+w)/16).method_1336(r,g,b,a).method_22913(ins/16, (v  )/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);

            vc.method_22918(mat, ins/16,(yins+h)/16,ins/16).method_1336(r,g,b,a).method_22913(ins/16, (v  )/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, (ins+w)/16,(yins+h)/16,ins/16).method_1336(r,g,b,a).method_22913((ins+w)/16, (v  )/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, (ins+w)/16,yins/16,ins/16).method_1336(r,g,b,a).method_22913((ins+w)/16, (v+  h)/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, ins/16,yins/16,ins/16).method_1336(r,g,b,a).method_22913(ins/16, (v+  h)/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);

            // -+y
            vc.method_22918(mat, ins/16,yins/16,ins/16).method_1336(r,g,b,a).method_22913(ins/16, v/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, (ins+w)/16,yins/16,ins/16).method_1336(r,g,b,a).method_22913((ins+w)/16, v/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, (ins+w)/16,yins/16,(ins+w)/16).method_1336(r,g,b,a).method_22913((ins+w)/16, (v + h)/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, ins/16,yins/16,(ins+w)/16).method_1336(r,g,b,a).method_22913(ins/16, (v + h)/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);

            // Top face at the fluid surface samples an 8 by 8 square, v to v + w, rather than the
            // h-tall strip.
            vc.method_22918(mat, ins/16,(yins+h)/16,(ins+w)/16).method_1336(r,g,b,a).method_22913(ins/16, (v + w)/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, (ins+w)/16,(yins+h)/16,(ins+w)/16).method_1336(r,g,b,a).method_22913((ins+w)/16, (v + w)/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, (ins+w)/16,(yins+h)/16,ins/16).method_1336(r,g,b,a).method_22913((ins+w)/16, v/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
            vc.method_22918(mat, ins/16,(yins+h)/16,ins/16).method_1336(r,g,b,a).method_22913(ins/16, v/320f).method_22922(overlay).method_60803(light).method_22914(0,1,0);
        }

        // Draws the buffered layer now, since it lives in the shared buffer and not the caller's.
        immediate.method_22994(layer);
    }

    @SuppressWarnings("ConstantValue")
    private static class_1303 getDummyOrb() {
        // Rebuilt when missing or when the client world has changed since it was made; the
        // anonymous subclass returns false from two methods and empty literal text from a third.
        if (dummyOrb == null || dummyOrb.method_37908() != class_310.method_1551().field_1687) {
            dummyOrb = new class_1303(
                class_1299.field_6044,
                class_310.method_1551().field_1687) {
                public boolean method_5733() { return false; }
                public boolean method_16914() { return false; }
                public class_2561 method_5476() { return class_2561.method_43470(""); }
            };
        }
        return dummyOrb;
    }

    /**
     * Forces the next determineXpColors call to build a fresh orb; MnemonicsClient calls this on
     * each client world change.
     */
    public static void destroyOrb() {
        dummyOrb = null;
    }
}
