// Stand-in for NeoForge's IngredientType.
package net.neoforged.neoforge.common.crafting;

import com.mojang.serialization.*;

public record IngredientType<T extends ICustomIngredient>(MapCodec<T> codec) {}
