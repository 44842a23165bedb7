/*
 * Makes the jar a block with a JarBlockEntity at each position. On the client only, it adds a
 * ticker that copies the entity's held amount into clientLastHeld each tick, so that the renderer
 * can compare last tick's amount with the current one.
 */
package blue.kat.mnemonics.block;

import blue.kat.mnemonics.Mnemonics;
import blue.kat.mnemonics.block.entity.JarBlockEntity;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

public class JarBlock extends class_2248 implements class_2343 {
    public JarBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new JarBlockEntity(pos, state);
    }

    /**
     * Returning null means no ticker, either on the server or for any other entity type.
     */
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Only the client draws the level, so only it keeps last tick's amount.
        if (!world.field_9236 || type != Mnemonics.JAR_ENTITY) return null;
        // The type check above lets only the jar type through, so the casts succeed; getHeld
        // ignores its side, hence null.
        return (w, pos, s, jar) -> ((JarBlockEntity) jar).clientLastHeld = ((JarBlockEntity) jar).getHeld(null);
    }
}
