// Stand-in for Minecraft's RecipeOutput, with NeoForge's conditions.
package net.minecraft.data.recipes;

import java.util.stream.*;

import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.common.conditions.*;

public interface RecipeOutput {
    void accept(ResourceLocation id, Recipe<?> recipe, AdvancementHolder advancement, ICondition... conditions);

    default RecipeOutput withConditions(ICondition... conditions) {
        return (id, recipe, advancement, more) -> accept(id, recipe, advancement,
                Stream.concat(Stream.of(conditions), Stream.of(more)).toArray(ICondition[]::new));
    }
}
