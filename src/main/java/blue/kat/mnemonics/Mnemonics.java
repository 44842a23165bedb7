/*
 * Builds the jar and fossil blocks, the xp bottle item and one block entity type per block as
 * static fields. onInitialize then files each one under the mnemonics namespace in the block, item
 * and block entity type registries. The jar also gets a plain block item, made at registration.
 * The fossil gets no item here. Each entity type is built from its block, so the field order puts
 * the blocks first, and both block entity classes take their type from these fields.
 */
package blue.kat.mnemonics;

import blue.kat.mnemonics.block.FossilBlock;
import blue.kat.mnemonics.block.JarBlock;
import blue.kat.mnemonics.block.entity.FossilBlockEntity;
import blue.kat.mnemonics.block.entity.JarBlockEntity;
import blue.kat.mnemonics.item.XpBottleItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class Mnemonics implements ModInitializer {
    public static final class_2248 JAR = new JarBlock(class_4970.class_2251.method_9637());
    public static final class_2248 FOSSIL = new FossilBlock(class_4970.class_2251.method_9637());
    public static final XpBottleItem XP_BOTTLE = new XpBottleItem(new class_1792.class_1793());
    /**
     * Declared after JAR because the type is tied to that block: moved above it, the builder would
     * receive a null block.
     */
    public static final class_2591<JarBlockEntity> JAR_ENTITY = FabricBlockEntityTypeBuilder.create(JarBlockEntity::new, JAR).build();
    public static final class_2591<FossilBlockEntity> FOSSIL_ENTITY = FabricBlockEntityTypeBuilder.create(FossilBlockEntity::new, FOSSIL).build();

    @Override
    public void onInitialize() {
        class_2378.method_10230(class_7923.field_41175, id("jar"), JAR);
        class_2378.method_10230(class_7923.field_41175, id("fossil"), FOSSIL);
        // The jar's block item is built here and kept in no field, so other code reaches it only
        // through the item registry.
        class_2378.method_10230(class_7923.field_41178, id("jar"), new class_1747(JAR, new class_1792.class_1793()));
        class_2378.method_10230(class_7923.field_41178, id("xp_bottle"), XP_BOTTLE);
        class_2378.method_10230(class_7923.field_41181, id("jar"), JAR_ENTITY);
        class_2378.method_10230(class_7923.field_41181, id("fossil"), FOSSIL_ENTITY);
    }

    /**
     * Every id shares the mnemonics namespace, e.g. id("jar") gives mnemonics:jar, and that one id
     * is reused in three separate registries.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655("mnemonics", path);
    }
}
