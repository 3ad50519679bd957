// Stand-in for Minecraft's Ingredient, with NeoForge's custom ingredients.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.io.*;
import java.net.*;
import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.crafting.*;
import net.neoforged.neoforge.registries.*;

public class Ingredient {
    public static final Ingredient EMPTY = new Ingredient(List.of(), null, null);
    public static final Codec<Ingredient> CODEC = Codec.of(Ingredient::toJson, Ingredient::fromJson);
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buffer, ingredient) -> {
        buffer.writeInt(ingredient.getItems().length);
        Arrays.stream(ingredient.getItems()).forEach(stack -> ItemStack.STREAM_CODEC.encode(buffer, stack));
    }, buffer -> {
        List<Item> items = new ArrayList<>();
        for (int i = buffer.readInt(); i > 0; i--) items.add(ItemStack.STREAM_CODEC.decode(buffer).getItem());
        return new Ingredient(items, null, null);
    });
    private static final Map<TagKey<Item>, List<Item>> TAGS = new HashMap<>();

    private final List<Item> items;
    private final TagKey<Item> tag;
    private final ICustomIngredient custom;

    private Ingredient(List<Item> items, TagKey<Item> tag, ICustomIngredient custom) {
        this.items = items;
        this.tag = tag;
        this.custom = custom;
    }

    public Ingredient(ICustomIngredient custom) { this(List.of(), null, custom); }

    public static Ingredient of(Item... items) { return new Ingredient(List.of(items), null, null); }

    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(List.of(), tag, null); }

    public boolean isEmpty() { return custom == null && tag == null && items.isEmpty(); }

    public boolean isSimple() { return custom == null || custom.isSimple(); }

    public boolean test(ItemStack stack) {
        if (custom != null) return custom.test(stack);
        if (isEmpty()) return stack.isEmpty();
        return Arrays.stream(getItems()).anyMatch(s -> s.getItem() == stack.getItem());
    }

    public ItemStack[] getItems() {
        if (custom != null) return custom.getItems().toArray(ItemStack[]::new);
        return (tag == null ? items : tagItems(tag)).stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }

    /**
     * Reads every classpath file at data/<namespace>/tags/item/<path>.json and adds each value as
     * a plain item id, an unknown id giving air, then caches the list per tag for the life of the
     * program; Minecraft's resolves tags from loaded data packs.
     */
    private static List<Item> tagItems(TagKey<Item> tag) {
        return TAGS.computeIfAbsent(tag, key -> {
            List<Item> found = new ArrayList<>();
            String path = "data/" + key.location().getNamespace() + "/tags/item/" + key.location().getPath() + ".json";
            try {
                for (URL url : Collections.list(Ingredient.class.getClassLoader().getResources(path))) {
                    try (Reader reader = new InputStreamReader(url.openStream())) {
                        JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")
                                .forEach(v -> found.add(BuiltInRegistries.ITEM.get(ResourceLocation.parse(v.getAsString()))));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return found;
        });
    }

    @SuppressWarnings("unchecked")
    private static JsonElement toJson(Ingredient ingredient) {
        JsonObject json = new JsonObject();
        if (ingredient.custom != null) {
            json.addProperty("type", NeoForgeRegistries.INGREDIENT_TYPES.getKey(ingredient.custom.getType()).toString());
            ((MapCodec<ICustomIngredient>) ingredient.custom.getType().codec()).encode(ingredient.custom, json);
        } else if (ingredient.tag != null) json.addProperty("tag", ingredient.tag.location().toString());
        else json.addProperty("item", BuiltInRegistries.ITEM.getKey(ingredient.items.get(0)).toString());
        return json;
    }

    /**
     * Takes a single object only; Minecraft's codec also reads an array of entries.
     */
    private static Ingredient fromJson(JsonElement json) {
        JsonObject object = json.getAsJsonObject();
        if (object.has("type")) {
            return new Ingredient(NeoForgeRegistries.INGREDIENT_TYPES.get(ResourceLocation.parse(object.get("type").getAsString())).codec().decode(object));
        }
        if (object.has("tag")) return of(ItemTags.create(ResourceLocation.parse(object.get("tag").getAsString())));
        return of(BuiltInRegistries.ITEM.get(ResourceLocation.parse(object.get("item").getAsString())));
    }
}
