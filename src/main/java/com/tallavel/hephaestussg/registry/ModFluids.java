/*
 * Registers one molten fluid for each Metal: a fluid type, still and flowing fluids, a liquid
 * block and a bucket, all in the hephaestus_sg namespace. register() creates each MoltenFluidSet
 * and queues its entries, so it must run before the deferred registers fire. It also fills SETS in
 * enum order, which source() and the creative tab read. Buckets go into ModItems.ITEMS rather than
 * a register of this class, so the registers of both classes must be attached for a set to be
 * complete.
 */
package com.tallavel.hephaestussg.registry;

import com.tallavel.registry.fluids.MoltenFluidType;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModFluids {
    public static final DeferredRegister<FluidType> FLUID_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.FLUID_TYPES, "hephaestus_sg");
    public static final DeferredRegister<Fluid> FLUIDS =
            DeferredRegister.create(BuiltInRegistries.FLUID, "hephaestus_sg");
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("hephaestus_sg");

    /**
     * Each constant supplies the registry name stem, the tint passed to MoltenFluidType, and the
     * fluid type's temperature.
     */
    public enum Metal {
        CRIMSON_IRON("crimson_iron", 0xFFF0466E, 1500),
        CRIMSON_STEEL("crimson_steel", 0xFFD9143B, 1600),
        BLAZE_GOLD("blaze_gold", 0xFFD94708, 1200),
        AZURE_SILVER("azure_silver", 0xFFCFA0F3, 1000),
        AZURE_ELECTRUM("azure_electrum", 0xFF0C21DD, 1100),
        TYRIAN_STEEL("tyrian_steel", 0xFFAE107E, 1700),
        URU_METAL("uru_metal", 0xFF0B2037, 2000);

        public final String name;
        public final int color;
        public final int temperature;

        Metal(String name, int color, int temperature) {
            this.name = name;
            this.color = color;
            this.temperature = temperature;
        }
    }

    /**
     * Empty until register() runs; the LinkedHashMap keeps entries in Metal declaration order.
     */
    public static final Map<Metal, MoltenFluidSet> SETS = new LinkedHashMap<>();

    /**
     * Must run before the registers are added to the event bus, so the queued entries exist when
     * registration fires.
     */
    public static void register() {
        for (Metal metal : Metal.values()) {
            SETS.put(metal, new MoltenFluidSet(metal.name, metal.color, metal.temperature));
        }
    }

    /**
     * Throws NullPointerException if register() has not run, because SETS then has no entry; the
     * holder's get() also needs the fluid registry to be populated.
     */
    public static Fluid source(Metal metal) {
        return SETS.get(metal).source.get();
    }

    public static class MoltenFluidSet {
        public final int tintColor;

        public DeferredHolder<FluidType, MoltenFluidType> fluidType;
        public DeferredHolder<Fluid, BaseFlowingFluid.Source> source;
        public DeferredHolder<Fluid, BaseFlowingFluid.Flowing> flowing;
        public DeferredBlock<LiquidBlock> block;
        public DeferredItem<BucketItem> bucket;

        /**
         * For materialName crimson_iron this creates molten_crimson_iron (type and source),
         * flowing_molten_crimson_iron, molten_crimson_iron_block and molten_crimson_iron_bucket.
         */
        public MoltenFluidSet(String materialName, int color, int temperature) {
            this.tintColor = color;

            // Lava-like settings: flowing fluid cannot turn into sources, it allows no boating and
            // no fire extinguishing, it uses lava bucket sounds, and it takes the metal's
            // temperature.
            this.fluidType = FLUID_TYPES.register("molten_" + materialName, () -> new MoltenFluidType(
                    FluidType.Properties.create()
                            .descriptionId("fluid.hephaestus_sg.molten_" + materialName)
                            .canExtinguish(false)
                            .canConvertToSource(false)
                            .supportsBoating(false)
                            .sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL_LAVA)
                            .sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY_LAVA)
                            .temperature(temperature).density(2000).viscosity(10000).lightLevel(10),
                    color
            ));

            // Suppliers resolve lazily, so the holders assigned below are read only after registration
            BaseFlowingFluid.Properties props = new BaseFlowingFluid.Properties(fluidType, () -> source.get(), () -> flowing.get())
                    .bucket(() -> bucket.get()).block(() -> block.get());

            // Source and flowing share props, which link them to each other, to the bucket and to
            // the block through the holders.
            this.source = FLUIDS.register("molten_" + materialName, () -> new BaseFlowingFluid.Source(props));
            this.flowing = FLUIDS.register("flowing_molten_" + materialName, () -> new BaseFlowingFluid.Flowing(props));

            // Copies lava's block behaviour but forces full light and no loot table; the source
            // fluid is resolved only when the block is built.
            this.block = BLOCKS.register("molten_" + materialName + "_block",
                    () -> new LiquidBlock(source.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.LAVA)
                            .lightLevel(s -> 15)
                            .noLootTable()
                            .liquid()));
            // The bucket leaves a plain bucket as crafting remainder and stacks to one.
            this.bucket = ModItems.ITEMS.register("molten_" + materialName + "_bucket",
                    () -> new BucketItem(source.get(), new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));
        }
    }
}
