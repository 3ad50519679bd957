// Stand-in for NeoForge's ICustomIngredient.
package net.neoforged.neoforge.common.crafting;

import java.util.stream.*;

import net.minecraft.world.item.*;

public interface ICustomIngredient {
    boolean test(ItemStack stack);

    Stream<ItemStack> getItems();

    boolean isSimple();

    IngredientType<?> getType();
}
