// Stand-in for Minecraft's ShapedRecipeBuilder and shaped crafting recipe.
package net.minecraft.data.recipes;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class ShapedRecipeBuilder extends RecipeBuilder {
    public static final RecipeSerializer<ShapedRecipe> SERIALIZER = () -> ShapedRecipe.CODEC;

    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<String, Ingredient> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(Item result) { this.result = result; }

    /**
     * The category is ignored and never written to the recipe.
     */
    public static ShapedRecipeBuilder shaped(RecipeCategory category, Item result) { return new ShapedRecipeBuilder(result); }

    /**
     * Rows of unequal width are kept, where Minecraft's builder throws.
     */
    public ShapedRecipeBuilder pattern(String row) { rows.add(row); return this; }

    /**
     * A repeated symbol replaces its ingredient, where Minecraft's builder throws.
     */
    public ShapedRecipeBuilder define(char symbol, Item item) {
        key.put(String.valueOf(symbol), Ingredient.of(item));
        return this;
    }

    @Override
    protected Recipe<?> build() { return new ShapedRecipe(rows, key, new ItemStack(result)); }

    public record ShapedRecipe(List<String> pattern, Map<String, Ingredient> key, ItemStack result) implements Recipe<Object> {
        static final MapCodec<ShapedRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                Codec.STRING.listOf().fieldOf("pattern").forGetter(ShapedRecipe::pattern),
                Codec.unboundedMap(Codec.STRING, Ingredient.CODEC).fieldOf("key").forGetter(ShapedRecipe::key),
                ItemStack.CODEC.fieldOf("result").forGetter(ShapedRecipe::result)
        ).apply(i, ShapedRecipe::new));

        @Override
        public RecipeSerializer<?> getSerializer() { return SERIALIZER; }

        @Override
        public RecipeType<?> getType() { return RecipeType.CRAFTING; }
    }
}
