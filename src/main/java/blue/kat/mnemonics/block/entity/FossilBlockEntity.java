/*
 * Keeps a fossil's stored amount, loaded from the "held" int of its NBT, beside a fixed capacity
 * of 10 that getCapacity reports.
 */
package blue.kat.mnemonics.block.entity;

import blue.kat.mnemonics.Mnemonics;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class FossilBlockEntity extends class_2586 {
    private int held;

    public FossilBlockEntity(class_2338 pos, class_2680 state) {
        super(Mnemonics.FOSSIL_ENTITY, pos, state);
    }

    /**
     * The side is ignored, so every face reports the same amount.
     */
    public int getHeld(class_2350 side) {
        return held;
    }

    public int getCapacity() {
        return 10;
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        // A missing "held" key reads as 0, so such data loads an empty fossil, which the test
        // expects to draw nothing.
        held = nbt.method_10550("held");
    }
}
