// Stand-in for Minecraft 1.21's BakedModel (class_1087).
package net.minecraft;

import java.util.*;

public class class_1087 {
    final Map<class_2350, List<class_777>> quads = new HashMap<>();
    /**
     * State and random are ignored here, while Minecraft's models can use them to pick a variant.
     */
    public List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random) { return quads.getOrDefault(face, List.of()); }
}
