/*
 * Runs data generation with no Silent Gear and with a class that takes the hephaestus mod id but
 * registers only recipe types and serializers. It then checks the recipe folder: recipes that name
 * fluids or items never registered are left out, and alloy inputs that fail to resolve are
 * dropped.
 */
package com.tallavel.hephaestussg;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import com.tallavel.setup.*;
import launcher.*;
import net.minecraft.data.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.common.data.*;
import net.neoforged.neoforge.data.event.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

/** No Silent Gear, and a Hephaestus with its recipe types but no molten fluids or ingot cast. */
class DataGenerationWithoutOptionalContentTest {
    /**
     * Taking the hephaestus id lets this class fill that mod's place in the list given to
     * Launcher.load.
     */
    @Mod("hephaestus")
    public static class HephaestusWithoutFluids {
        public HephaestusWithoutFluids(IEventBus modEventBus, ModContainer modContainer) {
            ModRecipes.RECIPE_TYPES.register(modEventBus);
            ModRecipes.RECIPE_SERIALIZERS.register(modEventBus);
        }
    }

    @Test
    void unresolvedFluidsAndItemsAreLeftOut(@TempDir Path dir) throws Exception {
        DataGenerator generator = new DataGenerator(dir);
        // Posts GatherDataEvent straight to the loaded mods instead of going through the data
        // entry point, then runs the generator itself on the next line.
        Launcher.load(Dist.CLIENT, List.of(HephaestusWithoutFluids.class, HephaestusSilentGear.class))
                .post(new GatherDataEvent(generator, new ExistingFileHelper(), false, true));
        generator.run();
        Path recipes = dir.resolve("data/hephaestus_sg/recipe");
        // Tyrian steel keeps its two inputs; the other alloys fall below two.
        assertTrue(Files.readString(recipes.resolve("alloying/tyrian_steel.json")).replaceAll("\\s", "").contains("\"inputs\":["
                + "{\"id\":\"hephaestus_sg:molten_crimson_steel\",\"amount\":90},{\"id\":\"hephaestus_sg:molten_azure_electrum\",\"amount\":90}],"));
        // These recipes are not written: alloys left with fewer than two inputs, the uru ingot
        // cast recipe, and sword gear casting, whose part item does not exist.
        for (String gone : List.of("alloying/crimson_steel", "alloying/blaze_gold", "alloying/azure_electrum", "alloying/uru_metal",
                "casting/ingots/uru_metal", "casting/gear/sword")) {
            assertFalse(Files.exists(recipes.resolve(gone + ".json")), gone);
        }
        // This recipe survives because basin recipes take no cast item.
        assertTrue(Files.exists(recipes.resolve("casting/storage_blocks/uru_metal.json")));
        // No molten blaze: lava.
        assertTrue(Files.readString(recipes.resolve("melting/ingots/tyrian_steel.json")).contains("minecraft:lava"));
    }
}
