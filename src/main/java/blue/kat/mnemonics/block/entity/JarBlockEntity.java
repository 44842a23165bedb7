/*
 * Keeps a jar's stored amount, loaded from the "held" int of its NBT, against a capacity of 1550.
 * It also keeps clientLastHeld, a public copy that JarBlock's client ticker overwrites with the
 * current amount each tick.
 */
package blue.kat.mnemonics.block.entity;

import blue.kat.mnemonics.Mnemonics;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class JarBlockEntity extends class_2586 {
    /**
     * The full amount; the test's amounts are fractions of it, e.g. 775 is a half and 620 is 0.4.
     */
    public static final int CAPACITY = 1550;

    // The amount at the last client tick, for JarRenderer's lerp.
    public int clientLastHeld;
    private int held;

    public JarBlockEntity(class_2338 pos, class_2680 state) {
        super(Mnemonics.JAR_ENTITY, pos, state);
    }

    /**
     * The side is ignored; JarBlock's ticker passes null.
     */
    public int getHeld(class_2350 side) {
        return held;
    }

    public int getCapacity() {
        return CAPACITY;
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        // Only held changes here, and clientLastHeld keeps the old amount until the next client
        // tick, which is what lets a newly loaded amount blend in rather than jump.
        held = nbt.method_10550("held");
    }
}
