// Stand-in for Hephaestus's recipes.
package com.tallavel.setup;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

import com.tallavel.recipe.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.fluids.*;
import net.neoforged.neoforge.registries.*;

public class ModRecipes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, "hephaestus");
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "hephaestus");

    public static final DeferredHolder<RecipeType<?>, RecipeType<MeltingRecipe>> MELTING_TYPE = type("melting");
    public static final DeferredHolder<RecipeType<?>, RecipeType<CastingTableRecipe>> CASTING_TABLE_TYPE = type("casting_table");
    public static final DeferredHolder<RecipeType<?>, RecipeType<CastingBasinRecipe>> CASTING_BASIN_TYPE = type("casting_basin");
    public static final DeferredHolder<RecipeType<?>, RecipeType<AlloyRecipe>> ALLOY_TYPE = type("alloy");

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<MeltingRecipe>> MELTING_SERIALIZER = serializer("melting", () -> MeltingRecipe.CODEC);
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<CastingTableRecipe>> CASTING_TABLE_SERIALIZER = serializer("casting_table", () -> CastingTableRecipe.CODEC);
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<CastingBasinRecipe>> CASTING_BASIN_SERIALIZER = serializer("casting_basin", () -> CastingBasinRecipe.CODEC);
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<AlloyRecipe>> ALLOY_SERIALIZER = serializer("alloy", () -> AlloyRecipe.CODEC);

    private static <T extends Recipe<?>> DeferredHolder<RecipeType<?>, RecipeType<T>> type(String name) {
        return RECIPE_TYPES.register(name, () -> new RecipeType<T>() {});
    }

    private static <T extends Recipe<?>> DeferredHolder<RecipeSerializer<?>, RecipeSerializer<T>> serializer(String name, RecipeSerializer<T> serializer) {
        return RECIPE_SERIALIZERS.register(name, () -> serializer);
    }

    public record MeltingRecipe(Ingredient input, FluidStack output, FluidStack fuel, int temperature, int time) implements Recipe<SingleRecipeInput> {
        static final MapCodec<MeltingRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                Ingredient.CODEC.fieldOf("input").forGetter(MeltingRecipe::input),
                FluidStack.CODEC.fieldOf("output").forGetter(MeltingRecipe::output),
                FluidStack.CODEC.fieldOf("fuel").forGetter(MeltingRecipe::fuel),
                Codec.INT.fieldOf("temperature").forGetter(MeltingRecipe::temperature),
                Codec.INT.fieldOf("time").forGetter(MeltingRecipe::time)
        ).apply(i, MeltingRecipe::new));

        @Override
        public RecipeSerializer<?> getSerializer() { return MELTING_SERIALIZER.get(); }

        @Override
        public RecipeType<?> getType() { return MELTING_TYPE.get(); }
    }

    public record CastingTableRecipe(Ingredient cast, boolean consumeCast, FluidStack fluid, ItemStack result, int time) implements Recipe<SingleRecipeInput> {
        static final MapCodec<CastingTableRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                Ingredient.CODEC.fieldOf("cast").forGetter(CastingTableRecipe::cast),
                Codec.BOOL.fieldOf("consume_cast").forGetter(CastingTableRecipe::consumeCast),
                FluidStack.CODEC.fieldOf("fluid").forGetter(CastingTableRecipe::fluid),
                ItemStack.CODEC.fieldOf("result").forGetter(CastingTableRecipe::result),
                Codec.INT.fieldOf("time").forGetter(CastingTableRecipe::time)
        ).apply(i, CastingTableRecipe::new));

        @Override
        public RecipeSerializer<?> getSerializer() { return CASTING_TABLE_SERIALIZER.get(); }

        @Override
        public RecipeType<?> getType() { return CASTING_TABLE_TYPE.get(); }
    }

    public record CastingBasinRecipe(FluidStack fluid, ItemStack result, int time) implements Recipe<SingleRecipeInput> {
        static final MapCodec<CastingBasinRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                FluidStack.CODEC.fieldOf("fluid").forGetter(CastingBasinRecipe::fluid),
                ItemStack.CODEC.fieldOf("result").forGetter(CastingBasinRecipe::result),
                Codec.INT.fieldOf("time").forGetter(CastingBasinRecipe::time)
        ).apply(i, CastingBasinRecipe::new));

        @Override
        public RecipeSerializer<?> getSerializer() { return CASTING_BASIN_SERIALIZER.get(); }

        @Override
        public RecipeType<?> getType() { return CASTING_BASIN_TYPE.get(); }
    }
}
