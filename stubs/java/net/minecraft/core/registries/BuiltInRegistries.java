// Stand-in for Minecraft's built-in registries, with the few vanilla entries that the mods use.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.data.recipes.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

import static net.minecraft.resources.ResourceLocation.withDefaultNamespace;

public class BuiltInRegistries {
    public static final Registry<Fluid> FLUID = create("fluid", Fluids.EMPTY);
    /**
     * An unknown id gives null here, where Minecraft's block registry falls back to air.
     */
    public static final Registry<Block> BLOCK = create("block", null);
    public static final Registry<Item> ITEM = create("item", Items.AIR);
    public static final Registry<RecipeType<?>> RECIPE_TYPE = create("recipe_type", null);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = create("recipe_serializer", null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB, null);

    static {
        FLUID.register(withDefaultNamespace("empty"), Fluids.EMPTY);
        FLUID.register(withDefaultNamespace("lava"), Fluids.LAVA);
        BLOCK.register(withDefaultNamespace("lava"), Blocks.LAVA);
        BLOCK.register(withDefaultNamespace("netherite_block"), Blocks.NETHERITE_BLOCK);
        ITEM.register(withDefaultNamespace("air"), Items.AIR);
        ITEM.register(withDefaultNamespace("bucket"), Items.BUCKET);
        RECIPE_TYPE.register(withDefaultNamespace("crafting"), RecipeType.CRAFTING);
        RECIPE_SERIALIZER.register(withDefaultNamespace("crafting_shaped"), ShapedRecipeBuilder.SERIALIZER);
        RECIPE_SERIALIZER.register(withDefaultNamespace("crafting_shapeless"), ShapelessRecipeBuilder.SERIALIZER);
    }

    private static <T> Registry<T> create(String name, T defaultValue) {
        return new Registry<>(ResourceKey.createRegistryKey(withDefaultNamespace(name)), defaultValue);
    }
}
