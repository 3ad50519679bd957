/*
 * Builds a SilentGearCastingRecipe for each cast in ModItems.CASTS and writes it under
 * casting/gear/<cast key>. Every recipe goes through an output that carries a silentgear
 * mod-loaded condition, so the written JSON starts with that condition, which the casting test
 * checks.
 */
package com.tallavel.hephaestussg.datagen;

import com.tallavel.hephaestussg.HephaestusSilentGear;
import com.tallavel.hephaestussg.recipe.SilentGearCastingRecipe;
import com.tallavel.hephaestussg.registry.ModItems;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.conditions.ModLoadedCondition;
import net.silentchaos512.gear.crafting.ingredient.PartMaterialIngredient;

/**
 * One gear-casting recipe per cast, for the Silent Gear part that the cast's texture names (sword ->
 * sword_blade_cast -> silentgear:sword_blade); a part that is not registered is skipped.
 */
public class GearRecipeProvider {

    public void generate(RecipeOutput output) {
        RecipeOutput sgOut = output.withConditions(new ModLoadedCondition("silentgear"));
        for (var cast : ModItems.CASTS.entrySet()) {
            String texture = ModItemModelProvider.CAST_TEXTURES.get(cast.getKey());
            // Strips the trailing "_cast" from the texture name, so sword_blade_cast gives
            // silentgear:sword_blade. CAST_TEXTURES needs an entry of at least five characters for
            // every cast key, or this line throws.
            ResourceLocation part = ResourceLocation.fromNamespaceAndPath("silentgear", texture.substring(0, texture.length() - "_cast".length()));
            Item result = BuiltInRegistries.ITEM.get(part);
            // The item registry falls back to air for an unknown id, so no recipe is written for
            // an unregistered part. With Silent Gear absent, the optional-content test expects
            // casting/gear/sword to be missing for this reason.
            if (result == Items.AIR) continue;
            // One material unit and a cast that is kept; the sword blade recipe built this way
            // costs 90 of molten metal in the casting test.
            SilentGearCastingRecipe recipe = new SilentGearCastingRecipe(Ingredient.of(cast.getValue().get()),
                    new PartMaterialIngredient(part), 1, new ItemStack(result), false, SilentGearCastingRecipe.DEFAULT_COOLING);
            sgOut.accept(ResourceLocation.fromNamespaceAndPath(HephaestusSilentGear.MODID, "casting/gear/" + cast.getKey()), recipe, null);
        }
    }
}
