// Stand-in for Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import com.google.gson.*;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    protected RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; }

    protected abstract void buildRecipes(RecipeOutput output);

    protected static Criterion has(Item item) {
        return new Criterion("minecraft:inventory_changed", Map.of("items", List.of(BuiltInRegistries.ITEM.getKey(item).toString())));
    }

    @Override
    public void run() {
        Path data = output.getOutputFolder().resolve("data");
        buildRecipes((id, recipe, advancement, conditions) -> {
            JsonObject json = new JsonObject();
            if (conditions.length > 0) json.add("neoforge:conditions", GSON.toJsonTree(conditions));
            json.addProperty("type", BuiltInRegistries.RECIPE_SERIALIZER.getKey(recipe.getSerializer()).toString());
            encode(recipe.getSerializer(), recipe, json);
            DataProvider.saveStable(json, data.resolve(id.getNamespace() + "/recipe/" + id.getPath() + ".json"));
            if (advancement == null) return;
            JsonObject unlock = new JsonObject();
            unlock.add("criteria", GSON.toJsonTree(advancement.criteria()));
            unlock.add("rewards", GSON.toJsonTree(Map.of("recipes", List.of(id.toString()))));
            // Advancements always go under misc and hold only the builder's criteria, where
            // Minecraft's pick the folder by category and add a parent, a has_the_recipe criterion
            // and requirements.
            DataProvider.saveStable(unlock, data.resolve(id.getNamespace() + "/advancement/recipes/misc/" + id.getPath() + ".json"));
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Recipe<?>> void encode(RecipeSerializer<T> serializer, Recipe<?> recipe, JsonObject json) {
        serializer.codec().encode((T) recipe, json);
    }
}
