/*
 * Subscribes gatherData to the mod bus so that data generation can attach three providers to the
 * event's generator. Each provider is gated by the event's client or server flag, so a run that
 * includes only one side writes only that side's files.
 */
package com.tallavel.hephaestussg.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/** Adds the item models and language (client) and the recipes (server) when data generation runs. */
public class DataGenerators {
    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(DataGenerators::gatherData);
    }

    private static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        generator.addProvider(event.includeClient(), new ModItemModelProvider(output, event.getExistingFileHelper()));
        generator.addProvider(event.includeClient(), new ModLanguageProvider(output));
        generator.addProvider(event.includeServer(), new RecipeProvider(output, event.getLookupProvider()));
    }
}
