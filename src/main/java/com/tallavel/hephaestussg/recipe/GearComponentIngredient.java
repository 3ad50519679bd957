/*
 * A custom NeoForge ingredient that accepts a stack by its item's class alone, so any
 * CompoundPartItem passes whatever materials the stack carries. The ingredient holds no state,
 * which lets a unit codec read and write it with nothing beside the type.
 */
package com.tallavel.hephaestussg.recipe;

import com.mojang.serialization.MapCodec;
import com.tallavel.hephaestussg.registry.ModRecipes;

import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.crafting.ICustomIngredient;
import net.neoforged.neoforge.common.crafting.IngredientType;
import net.silentchaos512.gear.item.CompoundPartItem;

/**
 * Matches any Silent Gear part (a CompoundPartItem), whatever its materials. JSON:
 * {"type": "hephaestus_sg:component"}.
 */
public class GearComponentIngredient implements ICustomIngredient {
    /**
     * The unit codec always decodes to this one shared instance, and encoding writes no fields.
     */
    public static final MapCodec<GearComponentIngredient> CODEC = MapCodec.unit(new GearComponentIngredient());

    @Override
    public boolean test(ItemStack stack) {
        return stack.getItem() instanceof CompoundPartItem;
    }

    @Override
    public Stream<ItemStack> getItems() {
        // Lists one single-count stack, with no materials, for each registered CompoundPartItem.
        return BuiltInRegistries.ITEM.stream().filter(item -> item instanceof CompoundPartItem).map(ItemStack::new);
    }

    @Override
    public boolean isSimple() {
        // The component test asserts false here.
        return false;
    }

    @Override
    public IngredientType<?> getType() {
        return ModRecipes.GEAR_INGREDIENT_TYPE.get();
    }
}
