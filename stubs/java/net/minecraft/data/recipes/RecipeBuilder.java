// Stand-in for Minecraft's RecipeBuilder.
package net.minecraft.data.recipes;

import java.util.*;

import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public abstract class RecipeBuilder {
    private final Map<String, Criterion> criteria = new LinkedHashMap<>();

    protected abstract Recipe<?> build();

    public RecipeBuilder unlockedBy(String name, Criterion criterion) { criteria.put(name, criterion); return this; }

    /**
     * Saves without any criterion, where Minecraft's builders throw.
     */
    public void save(RecipeOutput output, ResourceLocation id) {
        output.accept(id, build(), new AdvancementHolder(id, criteria));
    }
}
