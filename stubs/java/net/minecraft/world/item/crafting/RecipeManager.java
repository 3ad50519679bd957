// Stand-in for Minecraft's RecipeManager: loads the data/*/recipe/**.json files of a folder, honouring mod_loaded.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.conditions.*;
import net.neoforged.neoforge.event.*;

/**
 * Reads one folder once and throws on bad JSON, while the game reloads recipes from data packs and
 * skips those that fail to parse.
 */
public class RecipeManager {
    private static final Gson GSON = new Gson();
    private final List<RecipeHolder<?>> recipes = new ArrayList<>();

    public RecipeManager(Path pack, Collection<String> loadedMods) throws IOException {
        Path data = pack.resolve("data");
        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                Path relative = data.relativize(file);
                if (!relative.getName(1).toString().equals("recipe")) continue;
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                ModLoadedCondition[] conditions = GSON.fromJson(json.get("neoforge:conditions"), ModLoadedCondition[].class);
                // Each entry counts as a mod-loaded check whatever its type says, whereas NeoForge
                // evaluates each condition by its own type.
                if (conditions != null && Stream.of(conditions).anyMatch(c -> !loadedMods.contains(c.modid()))) continue;
                String path = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/');
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(relative.getName(0).toString(), path.substring(0, path.length() - 5));
                RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
                recipes.add(new RecipeHolder<>(id, serializer.codec().decode(json)));
            }
        }
        NeoForge.EVENT_BUS.post(new TagsUpdatedEvent());
    }

    @SuppressWarnings("unchecked")
    public <T extends Recipe<?>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return recipes.stream().filter(h -> h.value().getType() == type).map(h -> (RecipeHolder<T>) h).toList();
    }
}
