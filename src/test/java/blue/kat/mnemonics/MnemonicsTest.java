/*
 * Starts the client once, then checks registration, the jar block and item renderers, the fossil
 * renderer, model loading, the bottle's tint and fill, and the xp colour. Most checks draw inside
 * frame(...) and inspect the vertices it returns, keyed by render layer. This means FLUID and
 * ATLAS must equal the layers the renderers request. JarRenderer's static r, g and b hold the
 * current xp colour.
 */
package blue.kat.mnemonics;

import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import blue.kat.mnemonics.client.*;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class MnemonicsTest {
    /**
     * class_1921 is a record, so this equals any layer built with the same name and texture and
     * can serve as a key into the drawn map.
     */
    static final class_1921 FLUID = class_1921.method_23689(id("textures/entity/xp_fluid.png"));
    static final class_1921 ATLAS = class_1921.method_23689(class_1723.field_21668);

    @BeforeAll
    static void startGame() throws Exception { start(); }

    /**
     * Renders one frame of the jar at the given tick fraction and returns the height of the
     * fluid's top, as top() finds it in the drawn vertices.
     */
    static float jarTop(class_2586 jar, float tickDelta) { return top(frame(() -> render(jar, tickDelta))); }
    /**
     * True only for exactly 0, 255, 0, the colour the last test expects when there is no world.
     */
    static boolean green() { return JarRenderer.r == 0 && JarRenderer.g == 255 && JarRenderer.b == 0; }

    @Test
    void modStartRegistersBlocksItemsAndRenderers() {
        // Only onInitialize puts this item in the registry, so this passes only if start() ran it.
        assertSame(Mnemonics.XP_BOTTLE, class_7923.field_41178.method_10223(id("xp_bottle")));
        assertInstanceOf(JarRenderer.class, MC.method_31975().method_3550(place("jar", 1)));
        assertInstanceOf(FossilRenderer.class, MC.method_31975().method_3550(place("fossil", 1)));
    }

    @Test
    void jarFluidRisesWithFullnessAndEmptyJarDrawsNothing() {
        class_2586 jar = place("jar", 775);
        // Half full (775 of 1550) must give 48 fluid vertices with the top at 6/16, and an empty
        // jar must leave the frame with nothing drawn.
        assertEquals(48, frame(() -> render(jar, .5f)).get(FLUID).size());
        assertEquals(6 / 16f, jarTop(jar, .5f), 1e-6);
        assertTrue(frame(() -> render(place("jar", 0), .5f)).isEmpty());
    }

    @Test
    void jarLevelBlendsFromLastTick() {
        class_2586 jar = place("jar", 620);
        // 620/1550 = 0.4, and the three expected tops fit (1 + 10 × fill)/16: 0.4 gives 5/16, 0.5
        // gives 6/16, 0.6 gives 7/16.
        assertEquals(5 / 16f, jarTop(jar, 0), 1e-6);
        assertEquals(5 / 16f, jarTop(jar, 1), 1e-6);
        // Loading 1240 runs no tick, so the last-tick amount stays 620; at fraction 0.5 the blend
        // is (620 + 1240)/2 = 930, and 930/1550 = 0.6, which gives 7/16.
        nbt("held", 1240).method_57449(jar, null);
        assertEquals(7 / 16f, jarTop(jar, .5f), 1e-6);
    }

    @Test
    void jarItemDrawsStoredFluidThenModel() {
        class_1799 stack = new class_1799(Mnemonics.JAR);
        // 310 is a fifth of the jar's 1550.
        stack.method_57379(class_9334.field_49611, nbt("held", 310));
        var drawn = frame(() -> renderItem(stack));
        // The order is checked as well as the set: the stored fluid first, then the model on the
        // block atlas.
        assertEquals(List.of(FLUID, ATLAS), List.copyOf(drawn.keySet()));
        assertEquals(24, drawn.get(ATLAS).size());
        // A jar stack with no stored amount draws only the model and no fluid layer.
        assertEquals(Set.of(ATLAS), frame(() -> renderItem(new class_1799(Mnemonics.JAR))).keySet());
    }

    @Test
    void fossilFullModelFadesInAndOverlayTakesXpColour() {
        var vertices = frame(() -> render(place("fossil", 3), .5f)).get(class_1921.method_23583());
        assertEquals(48, vertices.size());
        // color >>> 24 is the alpha byte, so the first vertex must be at alpha 45 and face down.
        assertEquals(List.of(45, -1f), List.of(vertices.get(0).color >>> 24, vertices.get(0).ny));
        // The last vertex carries the xp red channel, within 1, and faces up.
        assertEquals(JarRenderer.r, vertices.get(47).color >> 16 & 255, 1);
        assertEquals(1, vertices.get(47).ny);
        assertTrue(frame(() -> render(place("fossil", 0), .5f)).isEmpty());
    }

    @Test
    void onlyModelsThatThePluginAddedAreServed() {
        // A model the plugin added is baked from its JSON, with exactly one quad culled against
        // the upward face.
        assertEquals(1, MC.method_1554().getModel(id("block/fossil_overlay")).method_4707(null, class_2350.UP, null).size());
        // item/jar is not added by the plugin, so the lookup gives an empty model.
        assertTrue(MC.method_1554().getModel(id("item/jar")).method_4707(null, null, null).isEmpty());
    }

    @Test
    void bottleTintIsOpaqueXpColourOnLayerZeroOnly() {
        class_1799 bottle = new class_1799(Mnemonics.XP_BOTTLE);
        class_326 tint = ColorProviderRegistry.ITEM.get(Mnemonics.XP_BOTTLE);
        int colour = tint.getColor(bottle, 0);
        // On layer 0 the alpha is forced to 255 over the xp colour's red, green and blue.
        assertEquals(0xFF000000 | JarRenderer.r << 16 | JarRenderer.g << 8 | JarRenderer.b, colour);
        assertFalse(green());
        // Any other layer gets -1, which is 0xFFFFFFFF, white at full alpha.
        assertEquals(-1, tint.getColor(bottle, 1));
    }

    @Test
    void bottleFillIsAmountOver155() {
        class_1799 bottle = new class_1799(Mnemonics.XP_BOTTLE);
        class_6395 fill = class_5272.method_27878(bottle, id("fill"));
        // No component means amount 0 (see getAmount), so fill is 0.
        assertEquals(0, fill.unclampedCall(bottle, null, null, 0));
        bottle.method_57379(class_9334.field_49628, nbt("amount", 31));
        // 31/155 = 0.2, and 155 is a tenth of the jar's 1550.
        assertEquals(.2f, fill.unclampedCall(bottle, null, null, 0), 1e-6);
    }

    @Test
    void xpColourIsGreenWithoutWorldAndFromOrbInNewWorld() {
        // With no world the colour must fall back to pure green.
        MC.method_18097(null);
        JarRenderer.determineXpColors(100, .5f, 1);
        assertTrue(green());
        // Setting a world fires the world-change event before the colour is taken again, and the
        // colour must then differ from green.
        MC.method_18097(new class_638());
        JarRenderer.determineXpColors(100, .5f, 1);
        assertFalse(green());
    }
}
