/*
 * Loads every mod in Launcher.MODS once on the client side. It then checks what this mod put into
 * the registries, the order of its creative tab, and the client fluid extensions. The comparisons
 * are on ordered lists, so registration order matters as well as membership.
 */
package com.tallavel.hephaestussg;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.tallavel.hephaestussg.registry.*;
import launcher.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;

class LoadTest {
    @BeforeAll
    static void load() throws Exception {
        Launcher.load(Dist.CLIENT, Launcher.MODS);
    }

    static List<String> ids(Registry<?> registry) {
        // Keeps only this mod's entries, in registry order, as bare paths.
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("hephaestus_sg")).map(ResourceLocation::getPath).toList();
    }

    static List<String> names(String... more) {
        // Gives the casts first, in CAST_NAMES order, then the extra names, then one bucket per
        // metal in SETS key order.
        List<String> names = new ArrayList<>(List.of(ModItems.CAST_NAMES).stream().map(name -> name + "_cast").toList());
        names.addAll(List.of(more));
        ModFluids.SETS.keySet().forEach(metal -> names.add("molten_" + metal.name + "_bucket"));
        return names;
    }

    @Test
    void constructingTheModRegistersEverything() {
        List<String> fluids = new ArrayList<>();
        // The uru block is the only block that is not a fluid, and it comes before the fluid
        // blocks.
        List<String> blocks = new ArrayList<>(List.of("uru_metal_block"));
        for (ModFluids.Metal metal : ModFluids.Metal.values()) {
            fluids.addAll(List.of("molten_" + metal.name, "flowing_molten_" + metal.name));
            blocks.add("molten_" + metal.name + "_block");
        }
        assertEquals(names("uru_metal_block", "uru_metal_ingot", "uru_metal_nugget"), ids(BuiltInRegistries.ITEM));
        assertEquals(fluids, ids(BuiltInRegistries.FLUID));
        assertEquals(blocks, ids(BuiltInRegistries.BLOCK));
        // Only source fluids have a fluid type entry; flowing fluids add none of their own.
        assertEquals(fluids.stream().filter(id -> !id.startsWith("flowing")).toList(), ids(NeoForgeRegistries.FLUID_TYPES));
        // Joins four lists into one string: a recipe type and a serializer, both named
        // sg_gear_casting, then the component ingredient type, then the main tab.
        assertEquals("[sg_gear_casting][sg_gear_casting][component][main]", "" + ids(BuiltInRegistries.RECIPE_TYPE)
                + ids(BuiltInRegistries.RECIPE_SERIALIZER) + ids(NeoForgeRegistries.INGREDIENT_TYPES) + ids(BuiltInRegistries.CREATIVE_MODE_TAB));
    }

    @Test
    void creativeTabListsCastsThenUruThenBuckets() {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("hephaestus_sg:main"));
        assertEquals("itemGroup.hephaestus_sg", tab.getDisplayName().key());
        assertEquals(ModItems.CASTS.get("pickaxe").get(), tab.getIconItem().getItem());
        // The tab lists ingot, nugget, block, unlike the block, ingot, nugget order that the item
        // registry check above expects.
        assertEquals(names("uru_metal_ingot", "uru_metal_nugget", "uru_metal_block"),
                tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());
    }

    @Test
    void everyMoltenFluidIsTintedWithItsMetalColor() {
        for (ModFluids.Metal metal : ModFluids.Metal.values()) {
            // Looks up the extension by the fluid type registered for this metal.
            IClientFluidTypeExtensions client = Launcher.CLIENT_EXTENSIONS.fluidTypes.get(ModFluids.SETS.get(metal).fluidType.get());
            assertEquals(metal.color, client.getTintColor());
            for (ResourceLocation texture : List.of(client.getStillTexture(), client.getFlowingTexture())) {
                // Checks that the texture file exists on the test classpath, under textures/ with
                // .png added.
                assertNotNull(getClass().getResource("/assets/hephaestus_sg/textures/" + texture.getPath() + ".png"));
            }
        }
    }
}
