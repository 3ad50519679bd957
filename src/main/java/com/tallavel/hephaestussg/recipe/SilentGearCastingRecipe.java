/*
 * Casts a Silent Gear part from molten fluid: callers check matches with the cast item and tank
 * fluid, ask getFluidAmount how much to drain, then call assemble for the output. All three
 * rebuild the same map from FluidMaterialHelper on each call, using the recipe's material
 * ingredient and materialCount. The map is keyed by fluid and pairs a material stack with a fluid
 * amount. The vanilla SingleRecipeInput entry points are stubs, so the recipe works only through
 * the cast-and-fluid overloads. Serializer reads the recipe from data files and reads and writes
 * it in network packets.
 */
package com.tallavel.hephaestussg.recipe;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.tallavel.hephaestussg.registry.ModRecipes;
import com.tallavel.hephaestussg.util.FluidMaterialHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;
import net.silentchaos512.gear.crafting.ingredient.PartMaterialIngredient;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.item.CompoundPartItem;

public class SilentGearCastingRecipe implements DynamicCastingRecipe {
    /**
     * Cooling time used when a recipe leaves out cooling_time; the codec falls back to this.
     */
    public static final int DEFAULT_COOLING = 100;

    /**
     * Tested against the item in the casting slot; it is Ingredient.EMPTY when the data leaves out
     * cast.
     */
    public final Ingredient cast;
    public final PartMaterialIngredient material;
    /**
     * Copies of the chosen material in the built part; it is also passed to the helper that sizes
     * the fluid cost, and defaults to 1.
     */
    public final int materialCount;
    /**
     * Only its item is used by the fluid-aware assemble, to pick the CompoundPartItem that builds
     * the part; getResultItem reports the whole stack.
     */
    public final ItemStack result;
    public final boolean consumeCast;
    public final int coolingTime;

    public SilentGearCastingRecipe(Ingredient cast, PartMaterialIngredient material, int materialCount, ItemStack result, boolean consumeCast, int coolingTime) {
        this.cast = cast;
        this.material = material;
        this.materialCount = materialCount;
        this.result = result;
        this.consumeCast = consumeCast;
        this.coolingTime = coolingTime;
    }

    @Override
    public Ingredient cast() {
        return this.cast;
    }

    @Override
    public boolean consumeCast() {
        return this.consumeCast;
    }

    @Override
    public int coolingTime() {
        return this.coolingTime;
    }

    @Override
    public boolean matches(ItemStack cast, FluidStack fluid, Level level) {
        // The cast check comes first, so the material-to-fluid lookup is skipped when the wrong
        // cast is present.
        if (!this.cast.test(cast)) {
            return false;
        }

        // Only the key set matters here, so any fluid the helper maps from the material's possible
        // items is accepted, whatever the tank amount.
        Map<Fluid, Pair<ItemStack, Integer>> allowedFluids = FluidMaterialHelper.materialsToFluids(
                level,
                this.material.getItems().toList(),
                this.materialCount);
        for (Fluid entry : allowedFluids.keySet()) {
            if (fluid.is(entry)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int getFluidAmount(Level level, FluidStack containedFluid) {
        Map<Fluid, Pair<ItemStack, Integer>> allowedFluids = FluidMaterialHelper.materialsToFluids(
                level,
                this.material.getItems().toList(),
                this.materialCount);
        // The paired integer is the fluid cost, so a mapped cost of 288 returns 288. If the tank
        // fluid has no entry, the whole tank amount is returned instead.
        if (allowedFluids.containsKey(containedFluid.getFluid())) {
            return allowedFluids.get(containedFluid.getFluid()).getSecond();
        }
        return containedFluid.getAmount();
    }

    @Override
    public ItemStack assemble(Level level, FluidStack containedFluid) {
        List<MaterialInstance> mats = new ArrayList<>();
        Map<Fluid, Pair<ItemStack, Integer>> allowedFluids = FluidMaterialHelper.materialsToFluids(
                level,
                this.material.getItems().toList(),
                this.materialCount);
        // Every entry whose fluid the tank holds adds materialCount copies of its material stack;
        // with materialCount 2 and one match, mats holds two MaterialInstances from the same
        // stack.
        for (Map.Entry<Fluid, Pair<ItemStack, Integer>> entry : allowedFluids.entrySet()) {
            if (containedFluid.is(entry.getKey())) {
                ItemStack materialStack = entry.getValue().getFirst();
                for (int i = 0; i < this.materialCount; i++) {
                    mats.add(MaterialInstance.from(materialStack));
                }
            }
        }

        // Falls back to ItemStack.EMPTY when the result item is not a CompoundPartItem or no entry
        // matched the tank fluid, so callers must check for an empty stack.
        if (this.result.getItem() instanceof CompoundPartItem partItem && !mats.isEmpty()) {
            return partItem.create(mats);
        }

        return ItemStack.EMPTY;
    }

    @Override
    public boolean matches(SingleRecipeInput input, Level level) {
        return false;
    }

    @Override
    public ItemStack assemble(SingleRecipeInput input, HolderLookup.Provider registries) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean canCraftInDimensions(int w, int h) {
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return this.result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipes.SG_GEAR_CASTING_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> getType() {
        return ModRecipes.SG_GEAR_CASTING_TYPE.get();
    }

    public static class Serializer implements RecipeSerializer<SilentGearCastingRecipe> {
        /**
         * Missing cast, material_count, consume_cast and cooling_time take Ingredient.EMPTY, 1,
         * false and DEFAULT_COOLING; material and result are required.
         */
        private static final MapCodec<SilentGearCastingRecipe> CODEC = RecordCodecBuilder.mapCodec(builder -> builder
                .group(
                        Ingredient.CODEC.fieldOf("cast").orElse(Ingredient.EMPTY).forGetter(r -> r.cast),
                        PartMaterialIngredient.CODEC.fieldOf("material").forGetter(r -> r.material),
                        Codec.INT.fieldOf("material_count").orElse(1).forGetter(r -> r.materialCount),
                        ItemStack.CODEC.fieldOf("result").forGetter(r -> r.result),
                        Codec.BOOL.fieldOf("consume_cast").orElse(false).forGetter(r -> r.consumeCast),
                        Codec.INT.fieldOf("cooling_time").orElse(DEFAULT_COOLING).forGetter(r -> r.coolingTime)
                )
                .apply(builder, SilentGearCastingRecipe::new));

        public static final StreamCodec<RegistryFriendlyByteBuf, SilentGearCastingRecipe> STREAM_CODEC = StreamCodec.of(
                (buffer, recipe) -> toNetwork(buffer, recipe),
                buffer -> fromNetwork(buffer)
        );

        @Override
        public MapCodec<SilentGearCastingRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, SilentGearCastingRecipe> streamCodec() {
            return STREAM_CODEC;
        }

        /**
         * Reads fields in exactly the order toNetwork writes them; changing one side without the
         * other misaligns every later field.
         */
        public static SilentGearCastingRecipe fromNetwork(RegistryFriendlyByteBuf buffer) {
            Ingredient cast = Ingredient.CONTENTS_STREAM_CODEC.decode(buffer);
            PartMaterialIngredient material = PartMaterialIngredient.STREAM_CODEC.decode(buffer);
            int materialCount = buffer.readInt();
            ItemStack result = ItemStack.STREAM_CODEC.decode(buffer);
            boolean consumeCast = buffer.readBoolean();
            int coolingTime = buffer.readInt();
            return new SilentGearCastingRecipe(cast, material, materialCount, result, consumeCast, coolingTime);
        }

        public static void toNetwork(RegistryFriendlyByteBuf buffer, SilentGearCastingRecipe recipe) {
            Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, recipe.cast);
            PartMaterialIngredient.STREAM_CODEC.encode(buffer, recipe.material);
            buffer.writeInt(recipe.materialCount);
            ItemStack.STREAM_CODEC.encode(buffer, recipe.result);
            buffer.writeBoolean(recipe.consumeCast);
            buffer.writeInt(recipe.coolingTime);
        }
    }
}
