// Stand-in for Minecraft 1.21's BakedModelManager (class_1092): bakes model JSON, without parents.
package net.minecraft;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;

public class class_1092 {
    private final Map<class_2960, class_1087> models = new HashMap<>();

    public class_1087 getModel(class_2960 id) { return models.getOrDefault(id, new class_1087()); }

    // The ids that the plugins add and block/<path> of each block: each face of each box a quad, under its cullface or null.
    void load() throws IOException {
        List<class_2960> ids = new ArrayList<>();
        ModelLoadingPlugin.PLUGINS.forEach(plugin -> plugin.onInitializeModelLoader(added -> ids.addAll(List.of(added))));
        class_7923.field_41175.method_10235().forEach(block -> ids.add(class_2960.method_60655(block.namespace(), "block/" + block.path())));
        for (class_2960 id : ids) try (InputStream in = getClass().getResourceAsStream("/assets/" + id.namespace() + "/models/" + id.path() + ".json")) {
            if (in == null) continue;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
            class_1087 model = new class_1087();
            for (JsonElement box : json.has("elements") ? json.getAsJsonArray("elements") : new JsonArray()) {
                for (Map.Entry<String, JsonElement> face : box.getAsJsonObject().getAsJsonObject("faces").entrySet()) {
                    JsonElement cull = face.getValue().getAsJsonObject().get("cullface");
                    model.quads.computeIfAbsent(cull == null ? null : direction(cull.getAsString()), d -> new ArrayList<>()).add(quad(box.getAsJsonObject(), direction(face.getKey())));
                }
            }
            models.put(id, model);
        }
    }

    private static class_2350 direction(String name) { return class_2350.valueOf(name.toUpperCase()); }

    // The box's side that faces d, its corners walked around the other two axes; uv stays 0.
    private static class_777 quad(JsonObject box, class_2350 d) {
        float[][] corners = new float[4][5];
        for (int i = 0; i < 4; i++) {
            for (int axis = 0; axis < 3; axis++) {
                int other = (axis - d.axis + 3) % 3;
                boolean high = other == 0 ? d.sign > 0 : other == 1 ? i == 1 || i == 2 : i > 1;
                corners[i][axis] = box.getAsJsonArray(high ? "to" : "from").get(axis).getAsFloat() / 16;
            }
        }
        float[] normal = new float[3];
        normal[d.axis] = d.sign;
        return new class_777(corners, -1, normal);
    }
}
