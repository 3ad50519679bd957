// Stand-in for Minecraft's ShapelessRecipeBuilder and shapeless crafting recipe.
package net.minecraft.data.recipes;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class ShapelessRecipeBuilder extends RecipeBuilder {
    public static final RecipeSerializer<ShapelessRecipe> SERIALIZER = () -> ShapelessRecipe.CODEC;

    private final ItemStack result;
    private final List<Ingredient> ingredients = new ArrayList<>();

    private ShapelessRecipeBuilder(ItemStack result) { this.result = result; }

    /**
     * The category is ignored, so no category field is written.
     */
    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, Item result, int count) {
        return new ShapelessRecipeBuilder(new ItemStack(result, count));
    }

    public ShapelessRecipeBuilder requires(Item item) { ingredients.add(Ingredient.of(item)); return this; }

    @Override
    protected Recipe<?> build() { return new ShapelessRecipe(ingredients, result); }

    public record ShapelessRecipe(List<Ingredient> ingredients, ItemStack result) implements Recipe<Object> {
        /**
         * Takes any number of ingredients, where Minecraft's codec rejects none or more than nine.
         */
        static final MapCodec<ShapelessRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                Ingredient.CODEC.listOf().fieldOf("ingredients").forGetter(ShapelessRecipe::ingredients),
                ItemStack.CODEC.fieldOf("result").forGetter(ShapelessRecipe::result)
        ).apply(i, ShapelessRecipe::new));

        @Override
        public RecipeSerializer<?> getSerializer() { return SERIALIZER; }

        @Override
        public RecipeType<?> getType() { return RecipeType.CRAFTING; }
    }
}
