// Stand-in for Hephaestus's AlloyRecipe.
package com.tallavel.recipe;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

import java.util.*;

import com.tallavel.setup.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.fluids.*;

public record AlloyRecipe(List<FluidStack> inputs, FluidStack output, int temperature) implements Recipe<SingleRecipeInput> {
    public static final MapCodec<AlloyRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            FluidStack.CODEC.listOf().fieldOf("inputs").forGetter(AlloyRecipe::inputs),
            FluidStack.CODEC.fieldOf("output").forGetter(AlloyRecipe::output),
            Codec.INT.fieldOf("temperature").forGetter(AlloyRecipe::temperature)
    ).apply(i, AlloyRecipe::new));

    @Override
    public RecipeSerializer<?> getSerializer() { return ModRecipes.ALLOY_SERIALIZER.get(); }

    @Override
    public RecipeType<?> getType() { return ModRecipes.ALLOY_TYPE.get(); }
}
