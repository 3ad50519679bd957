/*
 * Runs the mod's data generation once into a temp directory and loads the written recipes into a
 * Level. The tests then check both the generated files and the casting behaviour driven by those
 * recipes. dir and level are static and shared by every test, so the tests depend on
 * generateAndLoadRecipes running first and must not alter files under dir. Table-casting lookups
 * go through CastingLogic.findTableRecipe, whose remembered answers outlive a single Level.
 */
package com.tallavel.hephaestussg;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;

import java.nio.file.*;
import java.util.*;

import com.tallavel.hephaestussg.recipe.*;
import com.tallavel.hephaestussg.registry.*;
import com.tallavel.hephaestussg.util.*;
import launcher.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.fluids.*;
import net.silentchaos512.gear.gear.material.*;
import net.silentchaos512.gear.item.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class DataGenerationAndCastingTest {
    static Path dir;
    /**
     * Reads its recipes back from dir, so the tests see exactly what the generators wrote.
     */
    static Level level;

    @BeforeAll
    static void generateAndLoadRecipes(@TempDir Path tempDir) throws Exception {
        dir = tempDir;
        // The Level built on the next line reads from the same folder this run writes to, so this
        // run must finish first.
        Launcher.main(new String[] {"data", dir.toString()});
        level = new Level(new RecipeManager(dir, Launcher.LOADED));
    }

    static String read(String path) throws Exception {
        // Strips all whitespace so compact JSON can be matched whatever the indentation. This also
        // removes spaces inside strings, which is why the language check expects
        // "ProspectorHammerCast".
        return Files.readString(dir.resolve(path)).replaceAll("\\s", "");
    }

    @Test
    void runDataWritesModelsLanguageAndRecipes() throws Exception {
        try (var files = Files.walk(dir.resolve("data/hephaestus_sg/recipe"))) {
            // The total is 21+7+1+5+4+35 = 73 files. Only the total is checked, so adding or
            // dropping any generated recipe changes this number.
            assertEquals(21 + 7 + 1 + 5 + 4 + 35, files.filter(Files::isRegularFile).count());
        }
        // The shears cast uses a shear_blades texture, so cast names and texture names can differ.
        // GearRecipeProvider derives the part from the texture name.
        assertTrue(read("assets/hephaestus_sg/models/item/shears_cast.json").contains("\"layer0\":\"hephaestus_sg:item/silentgear/shear_blades_cast\""));
        assertTrue(read("assets/hephaestus_sg/models/item/molten_azure_silver_bucket.json")
                .contains("\"loader\":\"neoforge:fluid_container\",\"fluid\":\"hephaestus_sg:molten_azure_silver\""));
        assertTrue(read("assets/hephaestus_sg/lang/en_us.json").contains("\"item.hephaestus_sg.prospector_hammer_cast\":\"ProspectorHammerCast\""));
        // This prefix opens every recipe that depends on Silent Gear: the mod-loaded condition
        // comes before the type field.
        String sg = "{\"neoforge:conditions\":[{\"type\":\"neoforge:mod_loaded\",\"modid\":\"silentgear\"}],";
        // Lava up to 1000 degrees, molten blaze above; Uru Metal needs no Silent Gear.
        assertTrue(read("data/hephaestus_sg/recipe/melting/nuggets/azure_silver.json").startsWith(sg + "\"type\":\"hephaestus:melting\","
                + "\"input\":{\"tag\":\"c:nuggets/azure_silver\"},\"output\":{\"id\":\"hephaestus_sg:molten_azure_silver\",\"amount\":10},"
                + "\"fuel\":{\"id\":\"minecraft:lava\""));
        // 810 is 9 × 90 and 90 is 9 × 10, the nugget amount above, so a block melts to 81 nuggets'
        // worth.
        assertTrue(read("data/hephaestus_sg/recipe/melting/storage_blocks/uru_metal.json").startsWith("{\"type\":\"hephaestus:melting\","
                + "\"input\":{\"tag\":\"c:storage_blocks/uru_metal\"},\"output\":{\"id\":\"hephaestus_sg:molten_uru_metal\",\"amount\":810},"
                + "\"fuel\":{\"id\":\"hephaestus:molten_blaze\""));
        // Only the condition prefix is checked for the gear casting file.
        assertTrue(read("data/hephaestus_sg/recipe/casting/gear/boots.json").startsWith(sg));
    }

    static ItemStack stack(String id) {
        // An unknown id gives an air stack, because the item registry falls back to air.
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)));
    }

    static FluidStack molten(String metal) {
        return new FluidStack(BuiltInRegistries.FLUID.get(ResourceLocation.parse("hephaestus_sg:molten_" + metal)), 1000);
    }

    /** A tip recipe with the given fields beside the required ones. */
    static SilentGearCastingRecipe decode(String fields) {
        // When fields is not empty it must begin with a comma, because it is pasted straight after
        // the result field.
        String json = "{\"material\": {\"part\": \"silentgear:tip\"}, \"result\": {\"id\": \"silentgear:tip\"}" + fields + "}";
        return ModRecipes.SG_GEAR_CASTING_SERIALIZER.get().codec().decode(JsonParser.parseString(json).getAsJsonObject());
    }

    @Test
    void castingTableCastsAPartOfTheMoltenMaterial() {
        DynamicCastingRecipe recipe = CastingLogic.findTableRecipe(level, stack("hephaestus_sg:sword_cast"), molten("crimson_iron"));
        // One material unit costs 90 for this cast.
        assertEquals(90, recipe.getFluidAmount(level, molten("crimson_iron")));
        ItemStack part = recipe.assemble(level, molten("crimson_iron"));
        assertEquals(stack("silentgear:sword_blade").getItem(), part.getItem());
        // The part's only material is the crimson iron ingot, so the poured fluid, not the recipe,
        // decides the material.
        assertEquals(List.of(MaterialInstance.from(stack("silentgear:crimson_iron_ingot"))), part.get(CompoundPartItem.MATERIALS));
    }

    @Test
    void missesAndHitsAreRemembered() throws Exception {
        // Three misses follow: a non-cast item, an empty fluid, and uru metal, a fluid that
        // materialCountScales... shows gives no part.
        assertNull(CastingLogic.findTableRecipe(level, stack("hephaestus_sg:uru_metal_ingot"), molten("crimson_iron")));
        assertNull(CastingLogic.findTableRecipe(level, stack("hephaestus_sg:sword_cast"), new FluidStack(Fluids.EMPTY, 1000)));
        assertNull(CastingLogic.findTableRecipe(level, stack("hephaestus_sg:sword_cast"), molten("uru_metal")));
        // Another level's recipes would give the opposite answers: what was found before is remembered.
        Level empty = new Level(new RecipeManager(Files.createDirectories(Files.createTempDirectory("none").resolve("data")).getParent(), Launcher.LOADED));
        // Asked first against the empty level, this miss is remembered, so the full level also
        // answers null on the next line.
        assertNull(CastingLogic.findTableRecipe(empty, stack("hephaestus_sg:axe_cast"), molten("azure_silver")));
        assertNull(CastingLogic.findTableRecipe(level, stack("hephaestus_sg:axe_cast"), molten("azure_silver")));
        DynamicCastingRecipe hit = CastingLogic.findTableRecipe(level, stack("hephaestus_sg:hoe_cast"), molten("blaze_gold"));
        // assertSame checks that the very object found earlier comes back, even from the level
        // that has no recipes.
        assertSame(hit, CastingLogic.findTableRecipe(empty, stack("hephaestus_sg:hoe_cast"), molten("blaze_gold")));
        // Until recipes load again (a reload, another world).
        assertNotNull(CastingLogic.findTableRecipe(new Level(new RecipeManager(dir, Launcher.LOADED)), stack("hephaestus_sg:axe_cast"), molten("azure_silver")));
    }

    @Test
    void recipeReadsJsonWithDefaultsAndCrossesTheNetworkUnchanged() {
        SilentGearCastingRecipe defaults = decode("");
        // When absent, the cast is an empty ingredient and the cast is kept.
        assertTrue(defaults.cast.isEmpty() && !defaults.consumeCast);
        // When absent, material_count falls back to 1 and cooling_time to 100.
        assertEquals(List.of(1, 100), List.of(defaults.materialCount, defaults.coolingTime));

        SilentGearCastingRecipe recipe = decode(", \"cast\": {\"item\": \"hephaestus_sg:tip_cast\"}, \"material_count\": 2, \"consume_cast\": true, \"cooling_time\": 40");
        // Writes every field through the network codec and reads it back. The cast is compared
        // through its first listed item; the other fields are compared directly.
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        SilentGearCastingRecipe.Serializer.STREAM_CODEC.encode(buffer, recipe);
        SilentGearCastingRecipe copy = SilentGearCastingRecipe.Serializer.STREAM_CODEC.decode(buffer);
        assertEquals(stack("hephaestus_sg:tip_cast").getItem(), copy.cast.getItems()[0].getItem());
        assertEquals(List.of(recipe.material, 2, recipe.result.getItem(), true, 40),
                List.of(copy.material, copy.materialCount, copy.result.getItem(), copy.consumeCast, copy.coolingTime));
    }

    @Test
    void materialCountScalesAmountAndMaterialsAndOtherFluidsGiveNothing() {
        SilentGearCastingRecipe recipe = decode(", \"material_count\": 3");
        // 3 × 90 = 270: the material count multiplies the per-unit amount.
        assertEquals(270, recipe.getFluidAmount(level, molten("tyrian_steel")));
        // The part holds one material entry per unit, so three entries here.
        assertEquals(3, recipe.assemble(level, molten("tyrian_steel")).get(CompoundPartItem.MATERIALS).size());
        // For a fluid with no Silent Gear material, the amount equals the whole 1000 passed in and
        // the result is empty.
        assertEquals(1000, recipe.getFluidAmount(level, molten("uru_metal")));
        assertTrue(recipe.assemble(level, molten("uru_metal")).isEmpty());
    }

    @Test
    void componentIngredientMatchesAnyPartWhateverItsMaterials() {
        JsonElement json = JsonParser.parseString("{\"type\": \"hephaestus_sg:component\"}");
        Ingredient component = Ingredient.CODEC.decode(json);
        // Encoding gives back exactly the input JSON, because the unit codec adds nothing beyond
        // type.
        assertEquals(json, Ingredient.CODEC.encode(component));
        CompoundPartItem blade = (CompoundPartItem) stack("silentgear:sword_blade").getItem();
        // A blade carrying azure silver and a bare tool rod both match, because only the item
        // class counts.
        assertTrue(component.test(blade.create(List.of(MaterialInstance.from(stack("silentgear:azure_silver_ingot"))))));
        assertTrue(component.test(stack("silentgear:tool_rod")));
        assertFalse(component.test(stack("hephaestus_sg:sword_cast")));
        assertFalse(component.isSimple());
    }
}
