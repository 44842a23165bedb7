// Stand-in for Minecraft 1.21's VertexConsumerProvider (class_4597).
package net.minecraft;

import java.util.*;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        private final Map<class_1921, class_287> pending = new LinkedHashMap<>();
        public final Map<class_1921, List<class_287.Vertex>> drawn = new LinkedHashMap<>();

        public class_4588 getBuffer(class_1921 layer) { return pending.computeIfAbsent(layer, l -> new class_287()); }
        /**
         * This stub keeps the layer's vertices in drawn; Minecraft uploads them and draws them.
         */
        public void method_22994(class_1921 layer) {
            class_287 buffer = pending.remove(layer);
            if (buffer != null) drawn.computeIfAbsent(layer, l -> new ArrayList<>()).addAll(buffer.vertices);
        }
        public void method_22993() { List.copyOf(pending.keySet()).forEach(this::method_22994); }
    }
}
