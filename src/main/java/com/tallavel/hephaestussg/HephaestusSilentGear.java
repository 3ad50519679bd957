/*
 * Wires the mod's deferred registers onto the mod event bus as the loader builds this entry class:
 * items and blocks, the molten fluid types, fluids and fluid blocks, the recipe types, serializers
 * and ingredient types, and the creative tab. Client event registration runs only on the client
 * distribution. Data generators are hooked up on every side. CastingLogic.clearCache is added to
 * the NeoForge game bus rather than the mod bus.
 */
package com.tallavel.hephaestussg;

import com.mojang.logging.LogUtils;
import com.tallavel.hephaestussg.client.ClientEvents;
import com.tallavel.hephaestussg.datagen.DataGenerators;
import com.tallavel.hephaestussg.registry.ModFluids;
import com.tallavel.hephaestussg.registry.ModItems;
import com.tallavel.hephaestussg.registry.ModRecipes;
import com.tallavel.hephaestussg.registry.ModTab;
import com.tallavel.hephaestussg.util.CastingLogic;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

/**
 * Main mod class. Registers everything via the mod event bus and (on the
 * client) the client-side events.
 */
@Mod(HephaestusSilentGear.MODID)
public class HephaestusSilentGear {

    public static final String MODID = "hephaestus_sg";
    public static final Logger LOGGER = LogUtils.getLogger();

    public HephaestusSilentGear(IEventBus modEventBus, ModContainer modContainer) {
        // Create the molten fluids before their registers are attached.
        ModFluids.register();

        ModItems.ITEMS.register(modEventBus);
        ModItems.BLOCKS.register(modEventBus);

        ModFluids.FLUID_TYPES.register(modEventBus);
        ModFluids.FLUIDS.register(modEventBus);
        ModFluids.BLOCKS.register(modEventBus);

        ModRecipes.RECIPE_TYPES.register(modEventBus);
        ModRecipes.RECIPE_SERIALIZERS.register(modEventBus);
        ModRecipes.INGREDIENT_TYPES.register(modEventBus);

        ModTab.TABS.register(modEventBus);

        // FMLEnvironment.dist tells which side is running, so a dedicated server never calls into
        // ClientEvents.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ClientEvents.register(modEventBus);
        }

        DataGenerators.register(modEventBus);
        // addListener takes its event type from the parameter type of clearCache.
        NeoForge.EVENT_BUS.addListener(CastingLogic::clearCache);
    }
}
