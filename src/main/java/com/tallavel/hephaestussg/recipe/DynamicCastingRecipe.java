package com.tallavel.hephaestussg.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;

/**
 * Dynamic casting recipe API.
 * <p>
 * This interface replaces the standard matching paradigm by passing in the cast itemstack and
 * fluidstack directly, as those are the dynamic parts of the recipe.
 */
public interface DynamicCastingRecipe extends Recipe<SingleRecipeInput> {
    /**
     * The casting item slot, may be used as input for the casting recipe.
     *
     * @return The cast item ingredient.
     */
    Ingredient cast();

    /**
     *
     * @return Whether the cast item should be consumed in the casting process
     */
    boolean consumeCast();

    /**
     *
     * @return The time required to cool the casting
     */
    int coolingTime();

    /**
     * Check if this recipe has matching inputs for the given cast and fluid.
     *
     * @param cast         The item stack in the casting table.
     * @param fluid        The fluid tank.
     * @param level        The world.
     * @return True if this recipe matches, false otherwise.
     */
    boolean matches(ItemStack cast, FluidStack fluid, Level level);

    /**
     * Gets the actual fluid amount deducted from the tank
     * @param level The world.
     * @param fluid        The fluid tank.
     * @return The fluid amount to deduct from the tank
     */
    int getFluidAmount(Level level, FluidStack fluid);

    /**
     * Assemble the output result of the recipe using the given fluid.
     *
     * @param level The world.
     * @param fluid        The fluid tank.
     * @return The recipe output.
     */
    ItemStack assemble(Level level, FluidStack fluid);
}
