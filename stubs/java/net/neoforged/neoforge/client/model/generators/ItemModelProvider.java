// Stand-in for NeoForge's ItemModelProvider.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;

import java.util.*;

import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ExistingFileHelper existingFileHelper;
    private final Map<String, ItemModelBuilder> models = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public ResourceLocation modLoc(String path) { return ResourceLocation.fromNamespaceAndPath(modid, path); }

    /**
     * Names always become files under this mod's item models, whereas NeoForge also accepts a
     * namespaced name.
     */
    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        check(parent, "models", ".json");
        ItemModelBuilder builder = models.computeIfAbsent(name, n -> new ItemModelBuilder());
        builder.json.addProperty("parent", parent.toString());
        return builder;
    }

    public ItemModelBuilder singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        check(texture, "textures", ".png");
        ItemModelBuilder builder = withExistingParent(name, parent);
        JsonObject textures = new JsonObject();
        textures.addProperty(textureKey, texture.toString());
        builder.json.add("textures", textures);
        return builder;
    }

    private void check(ResourceLocation location, String folder, String suffix) {
        if (!existingFileHelper.exists(location, folder, suffix)) {
            throw new IllegalStateException(folder + " " + location + " does not exist in any known resource pack");
        }
    }

    /**
     * Writes at once without a cache and keeps models from an earlier run, whereas NeoForge's run
     * returns a future and clears its models before registering them.
     */
    @Override
    public void run() {
        registerModels();
        models.forEach((name, builder) -> DataProvider.saveStable(builder.json,
                output.getOutputFolder().resolve("assets/" + modid + "/models/item/" + name + ".json")));
    }
}
