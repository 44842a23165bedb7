// Stand-in for Minecraft 1.21's MinecraftClient (class_310).
package net.minecraft;

import java.io.IOException;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientWorldEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    private final class_1092 models = new class_1092();
    private final class_776 blockModels = new class_776();
    private final class_824 blockEntityRenderers = new class_824();
    private final class_898 entityRenderers = new class_898();
    private final class_9779 tickCounter = new class_9779();
    private final class_4599 buffers = new class_4599();

    /**
     * Created when this class loads, whereas Minecraft sets its instance when the game builds its
     * client.
     */
    public static class_310 method_1551() { return INSTANCE; }
    public class_1092 method_1554() { return models; }
    public class_776 method_1541() { return blockModels; }
    public class_824 method_31975() { return blockEntityRenderers; }
    public class_898 method_1561() { return entityRenderers; }
    public class_9779 method_60646() { return tickCounter; }
    public class_4599 method_22940() { return buffers; }

    public void method_18097(class_638 world) {
        field_1687 = world;
        ClientWorldEvents.AFTER_CLIENT_WORLD_CHANGE.invoker().afterWorldChange(this, world);
    }

    // The stand-in's resource load: the models, then the renderers.
    public void loadResources() throws IOException {
        models.load();
        blockEntityRenderers.load();
        entityRenderers.load();
    }
}
