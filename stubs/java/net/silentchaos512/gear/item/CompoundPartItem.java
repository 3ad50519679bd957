// Stand-in for Silent Gear's CompoundPartItem.
package net.silentchaos512.gear.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.world.item.*;
import net.silentchaos512.gear.gear.material.*;

public class CompoundPartItem extends Item {
    public static final DataComponentType<List<MaterialInstance>> MATERIALS = new DataComponentType<>();

    public CompoundPartItem(Properties properties) { super(properties); }

    public ItemStack create(List<MaterialInstance> materials) {
        ItemStack stack = new ItemStack(this);
        stack.set(MATERIALS, List.copyOf(materials));
        return stack;
    }
}
