/*
 * Maps material items to the fluids they melt into by testing every melting recipe against every
 * non-empty item and scaling each matching recipe's output amount by materialCount. A
 * LinkedHashMap keeps fluids in the order they were first found, and only the first item and
 * amount seen for a fluid are kept.
 */
package com.tallavel.hephaestussg.util;

import com.mojang.datafixers.util.Pair;
import com.tallavel.setup.ModRecipes;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;

public class FluidMaterialHelper {

    public static Map<Fluid, Pair<ItemStack, Integer>> materialsToFluids(Level level, List<ItemStack> materialItems, int materialCount) {
        Map<Fluid, Pair<ItemStack, Integer>> result = new LinkedHashMap<>();
        if (level == null) return result;

        RecipeType<ModRecipes.MeltingRecipe> meltingType = ModRecipes.MELTING_TYPE.get();

        for (RecipeHolder<ModRecipes.MeltingRecipe> holder : level.getRecipeManager().getAllRecipesFor(meltingType)) {
            ModRecipes.MeltingRecipe recipe = holder.value();
            for (ItemStack stack : materialItems) {
                if (stack.isEmpty()) continue;
                if (!recipe.input().test(stack)) continue;

                FluidStack out = recipe.output();
                if (out.isEmpty()) continue;

                Fluid fluid = out.getFluid();
                // A recipe output of 144 with materialCount 3 stores a total of 432.
                int total = out.getAmount() * materialCount;
                // putIfAbsent makes the first item-recipe pair for a fluid win, so later recipes
                // or items giving the same fluid are ignored.
                result.putIfAbsent(fluid, Pair.of(stack.copy(), total));
            }
        }

        return result;
    }
}
