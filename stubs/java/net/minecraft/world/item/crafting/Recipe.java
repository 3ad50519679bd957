// Stand-in for Minecraft's Recipe. Crafting in the world is the engine's work, so only a recipe's
// type and serializer are needed of the stand-in mods' recipes.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface Recipe<I> {
    default boolean matches(I input, Level level) { return false; }

    default ItemStack assemble(I input, HolderLookup.Provider registries) { return ItemStack.EMPTY; }

    default boolean canCraftInDimensions(int width, int height) { return true; }

    default ItemStack getResultItem(HolderLookup.Provider registries) { return ItemStack.EMPTY; }

    RecipeSerializer<?> getSerializer();

    RecipeType<?> getType();
}
