/*
 * Reads how much xp a bottle stack carries from the "amount" int in one NBT component of the
 * stack. A stack without that component, or a component without the key, gives 0.
 */
package blue.kat.mnemonics.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class XpBottleItem extends class_1792 {
    public XpBottleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public int getAmount(class_1799 stack) {
        class_9279 data = stack.method_57824(class_9334.field_49628);
        return data == null ? 0 : data.method_57461().method_10550("amount");
    }
}
