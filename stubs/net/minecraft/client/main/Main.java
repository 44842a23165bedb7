// Stand-in for Minecraft 1.21's client start: starts the mod, places jar=N fossil=N item=N|none bottle=N, prints each job.
package net.minecraft.client.main;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.*;

/**
 * Runs jobs named by key=value arguments against a world it builds itself and prints what each
 * frame drew, where Minecraft's Main parses command-line options and opens the game window.
 */
public class Main {
    public static final class_310 MC = class_310.method_1551();

    public static void main(String[] args) throws Exception {
        Map<String, String> in = new HashMap<>();
        for (String arg : args) in.put(arg.split("=")[0], arg.split("=")[1]);
        start();
        System.out.println("J0 blocks " + class_7923.field_41175.method_10235() + ", items " + class_7923.field_41178.method_10235() + ", block entities " + class_7923.field_41181.method_10235());
        if (in.containsKey("jar")) {
            class_2586 jar = place("jar", Integer.parseInt(in.get("jar")));
            print("J1 jar " + in.get("jar"), frame(() -> render(jar, .5f)));
            System.out.println("J2 top at tickDelta 0 and 1: " + top(frame(() -> render(jar, 0))) + ", " + top(frame(() -> render(jar, 1))));
        }
        if (in.containsKey("item")) {
            class_1799 stack = new class_1799(class_7923.field_41178.method_10223(id("jar")));
            if (!in.get("item").equals("none")) stack.method_57379(class_9334.field_49611, nbt("held", Integer.parseInt(in.get("item"))));
            print("J3 jar item " + in.get("item"), frame(() -> renderItem(stack)));
        }
        if (in.containsKey("fossil")) {
            class_2586 fossil = place("fossil", Integer.parseInt(in.get("fossil")));
            print("J4/J5 fossil " + in.get("fossil"), frame(() -> render(fossil, .5f)));
        }
        if (in.containsKey("bottle")) {
            class_1799 bottle = new class_1799(class_7923.field_41178.method_10223(id("xp_bottle")));
            bottle.method_57379(class_9334.field_49628, nbt("amount", Integer.parseInt(in.get("bottle"))));
            class_326 tint = ColorProviderRegistry.ITEM.get(bottle.method_7909());
            System.out.printf("J6/J8 tint 0 (XP colour) %x, tint 1 %x%n", tint.getColor(bottle, 0), tint.getColor(bottle, 1));
            System.out.println("J7 fill " + class_5272.method_27878(bottle, id("fill")).unclampedCall(bottle, MC.field_1687, null, 0));
        }
    }

    // The host's part before the first frame: the entrypoints, the resource load, a client world.
    public static void start() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        // Entrypoints are read straight from fabric.mod.json and run, main ones before client
        // ones, which Fabric Loader does in a real game rather than Main.
        for (JsonElement e : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(e.getAsString()).getConstructor().newInstance()).onInitialize();
        for (JsonElement e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(e.getAsString()).getConstructor().newInstance()).onInitializeClient();
        MC.loadResources();
        MC.method_18097(new class_638());
    }

    public static class_2960 id(String path) { return class_2960.method_60655("mnemonics", path); }

    public static class_9279 nbt(String key, int value) {
        class_2487 nbt = new class_2487();
        nbt.method_10569(key, value);
        return class_9279.method_57456(nbt);
    }

    // The block's entity in the client world, "held" loaded as from a saved world, then one client tick.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class_2586 place(String block, int held) {
        class_2680 state = class_7923.field_41175.method_10223(id(block)).method_9564();
        class_2343 provider = (class_2343) state.method_26204();
        class_2586 entity = provider.method_10123(class_2338.field_10980, state);
        entity.method_31662(MC.field_1687);
        nbt("held", held).method_57449(entity, MC.field_1687.method_30349());
        MC.field_1687.time++;
        class_5558 ticker = provider.method_31645(MC.field_1687, state, entity.method_11017());
        if (ticker != null) ticker.tick(MC.field_1687, entity.method_11016(), state, entity);
        return entity;
    }

    public static void render(class_2586 entity, float tickDelta) {
        MC.method_60646().tickDelta = tickDelta;
        MC.method_31975().method_3550(entity).method_3569(entity, tickDelta, new class_4587(), MC.method_22940().method_23000(), 0xF000F0, 0);
    }

    public static void renderItem(class_1799 stack) {
        BuiltinItemRendererRegistry.INSTANCE.get(stack.method_7909()).render(stack, class_811.field_4317, new class_4587(), MC.method_22940().method_23000(), 0xF000F0, 0);
    }

    // Runs the draws and ends every layer: what each layer drew.
    public static Map<class_1921, List<class_287.Vertex>> frame(Runnable draws) {
        class_4597.class_4598 immediate = MC.method_22940().method_23000();
        immediate.drawn.clear();
        draws.run();
        immediate.method_22993();
        return immediate.drawn;
    }

    public static float top(Map<?, List<class_287.Vertex>> drawn) {
        return (float) drawn.values().stream().flatMap(List::stream).mapToDouble(v -> v.y).max().orElse(0);
    }

    private static void print(String job, Map<class_1921, List<class_287.Vertex>> drawn) {
        System.out.print(job + (drawn.isEmpty() ? ": nothing drawn" : ""));
        drawn.forEach((layer, vs) -> System.out.printf(": %d vertices on %s, top %s, last colour %x", vs.size(), layer, top(Map.of(layer, vs)), vs.get(vs.size() - 1).color));
        System.out.println();
    }
}
