package com.tallavel.hephaestussg.util;

import com.tallavel.hephaestussg.recipe.DynamicCastingRecipe;
import com.tallavel.hephaestussg.recipe.SilentGearCastingRecipe;
import com.tallavel.hephaestussg.registry.ModRecipes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import net.neoforged.neoforge.fluids.FluidStack;

public class CastingLogic {

    // Simple static cache to remember results between different players/blocks
    private static final Map<String, RecipeHolder<SilentGearCastingRecipe>> recipeCache = new HashMap<>();

    public static DynamicCastingRecipe findTableRecipe(Level level, ItemStack mold, FluidStack fluid) {
        // With no level or an empty fluid this returns null before any caching, so those calls are
        // never remembered.
        if (level == null || fluid.isEmpty()) return null;

        // 1. Create a unique key for this specific combination
        String cacheKey = itemCacheKey(mold) + fluidCacheKey(fluid);

        // 2. Check the cache first
        if (recipeCache.containsKey(cacheKey)) {
            // A stored null marks a remembered miss; containsKey is what tells it apart from a key
            // never searched.
            RecipeHolder<SilentGearCastingRecipe> cached = recipeCache.get(cacheKey);
            return cached != null ? cached.value() : null;
        }

        // 3. If not in cache, do the expensive search once
        for (RecipeHolder<SilentGearCastingRecipe> holder : level.getRecipeManager().getAllRecipesFor(ModRecipes.SG_GEAR_CASTING_TYPE.get())) {
            SilentGearCastingRecipe recipe = holder.value();

            // The first matching recipe, in the recipe manager's order, wins and is cached.
            if (recipe.matches(mold, fluid, level)) {
                // Store it so we don't have to search again
                recipeCache.put(cacheKey, holder);
                return recipe;
            }
        }

        // 4. Cache the "not found" result so we don't keep searching for invalid stuff
        recipeCache.put(cacheKey, null);
        return null;
    }

    // A data pack reload or another world brings new recipes: forget old answers.
    public static void clearCache(TagsUpdatedEvent event) {
        recipeCache.clear();
    }

    // Helper to create a string key from the mold and fluid
    private static String itemCacheKey(ItemStack stack) {
        if (stack.isEmpty()) return "empty";
        return stack.getItem().builtInRegistryHolder().key().location().toString();
    }
    private static String fluidCacheKey(FluidStack fluid) {
        if (fluid.isEmpty()) return "empty";
        return fluid.getFluid().builtInRegistryHolder().key().location().toString();
    }
}
