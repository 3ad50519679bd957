package com.tallavel.hephaestussg.datagen;

import com.tallavel.hephaestussg.HephaestusSilentGear;
import com.tallavel.hephaestussg.registry.ModItems;
import com.tallavel.recipe.AlloyRecipe;
import com.tallavel.setup.ModRecipes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.conditions.ModLoadedCondition;
import net.neoforged.neoforge.fluids.FluidStack;

/**
 * Recipes for the generated Silent Gear materials.
 *
 * Exclusive metals get melting and casting recipes; alloys get one of our
 * {@link AlloyRecipe}s; Uru Metal additionally gets the vanilla 3x3
 * ingot/nugget/block crafting (90mb ingot, 10mb nugget, 810mb block).
 * Metals whose fluid doesn't resolve are skipped, never half-defined.
 */
public class RecipeProvider extends net.minecraft.data.recipes.RecipeProvider {

    /**
     * One namespace serves both the Hephaestus molten fluids and the ingot_cast item.
     */
    private static final String H = "hephaestus";
    private static final String SG = "silentgear";
    /** One ingot's worth of molten metal, in mB. */
    private static final int UNIT = 90;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    protected void buildRecipes(RecipeOutput output) {
        exclusiveMetals(output);
        alloys(output);
        uruCrafting(output);
        // Per-cast gear recipes (see GearRecipeProvider).
        new GearRecipeProvider().generate(output);
    }

    // 1) Exclusive metals — melt + cast.
    private void exclusiveMetals(RecipeOutput output) {
        // Silent Gear metals only register when Silent Gear is loaded.
        ICondition sg = new ModLoadedCondition(SG);
        // Recipes written through sgOut carry a mod-loaded condition, so they are ignored when
        // Silent Gear is absent.
        RecipeOutput sgOut = output.withConditions(sg);

        // The Silent Gear ingot is looked up at generation time. If it is not registered then,
        // ingot is null and only the melting recipes are written. A null block means no basin
        // recipe.
        exclusiveMetal(sgOut, "crimson_iron", 1500, ingotOf(SG, "crimson_iron"), null);
        exclusiveMetal(sgOut, "crimson_steel", 1600, ingotOf(SG, "crimson_steel"), null);
        exclusiveMetal(sgOut, "blaze_gold", 1200, ingotOf(SG, "blaze_gold"), null);
        exclusiveMetal(sgOut, "azure_silver", 1000, ingotOf(SG, "azure_silver"), null);
        exclusiveMetal(sgOut, "azure_electrum", 1100, ingotOf(SG, "azure_electrum"), null);
        exclusiveMetal(sgOut, "tyrian_steel", 1700, ingotOf(SG, "tyrian_steel"), null);
        // Uru Metal is this mod's own metal and is not gated on Silent Gear.
        exclusiveMetal(output, "uru_metal", 2000, ModItems.URU_METAL_INGOT.get(), ModItems.URU_METAL_BLOCK_ITEM.get());
    }

    /** Melt the ingot/nugget/block tags into the metal, cast it into an ingot and a block. */
    private void exclusiveMetal(RecipeOutput output, String name, int temp, Item ingot, Item block) {
        // An unknown fluid id resolves to Fluids.EMPTY, and then nothing at all is written for
        // this metal.
        Fluid molten = fluid(HephaestusSilentGear.MODID + ":molten_" + name);
        if (molten == Fluids.EMPTY) return;

        // Amounts are 90, 10 and 810 mB, with time values 200, 100 and 30000. The fuel is picked
        // from the temperature by fuelForTemp.
        melting(output, cTag("ingots/" + name), molten, 1 * UNIT, temp, 200, "melting/ingots/" + name);
        // This is exact only because 90 is a multiple of 9; a UNIT that isn't would truncate the
        // nugget amount.
        melting(output, cTag("nuggets/" + name), molten, UNIT / 9, temp, 100, "melting/nuggets/" + name);
        melting(output, cTag("storage_blocks/" + name), molten, 9 * UNIT, temp, 1000 * 30, "melting/storage_blocks/" + name);

        // Casting: the ingot cast on the table -> ingot.
        Item ingotCast = item(H + ":ingot_cast");
        // Needs both the ingot and the Hephaestus ingot cast. The cast is kept, not consumed.
        if (ingot != null && ingotCast != null) {
            castingTable(output, molten, 1 * UNIT, ingotCast, false, ingot, 60, "casting/ingots/" + name);
        }
        // Storage block: 9 ingots = 810mb in the casting basin.
        if (block != null) {
            castingBasin(output, molten, 9 * UNIT, block, 120, "casting/storage_blocks/" + name);
        }
    }

    // 2) Alloys — our AlloyRecipe.
    private void alloys(RecipeOutput output) {
        ICondition sg = new ModLoadedCondition(SG);
        // Of the alloys below, only uru_metal is written without the Silent Gear condition.
        RecipeOutput sgOut = output.withConditions(sg);

        // crimson_steel: crimson iron + blaze + magma cream
        alloy(sgOut, "crimson_steel", 1600,
                new FluidStack(self("crimson_iron"), 9 * UNIT),
                new FluidStack(heph("blaze"), 200),
                new FluidStack(heph("magma_cream"), 100));
        // blaze_gold: gold + blaze
        alloy(sgOut, "blaze_gold", 1200,
                new FluidStack(heph("gold"), 1 * UNIT),
                new FluidStack(heph("blaze"), 200));
        // azure_electrum: azure silver + gold + ender
        alloy(sgOut, "azure_electrum", 1100,
                new FluidStack(self("azure_silver"), 4 * UNIT),
                new FluidStack(heph("gold"), 2 * UNIT),
                new FluidStack(heph("ender"), 100));
        // tyrian_steel: crimson steel + azure electrum + shulker shell + ancient debris
        alloy(sgOut, "tyrian_steel", 1700,
                new FluidStack(self("crimson_steel"), UNIT),
                new FluidStack(self("azure_electrum"), UNIT),
                new FluidStack(heph("shulker_shell"), 100),
                new FluidStack(heph("ancient_debris"), 100));

        // uru_metal: tyrian steel + netherite + ancient debris
        alloy(output, "uru_metal", 2000,
                new FluidStack(self("tyrian_steel"), UNIT),
                new FluidStack(heph("netherite"), UNIT),
                new FluidStack(heph("ancient_debris"), UNIT));
    }

    /**
     * Inputs whose fluid did not resolve are empty FluidStacks and are dropped. The recipe is
     * still written if two or more remain, so a mix can lose an ingredient and still be generated.
     */
    private void alloy(RecipeOutput output, String resultName, int temp, FluidStack... inputs) {
        Fluid out = fluid(HephaestusSilentGear.MODID + ":molten_" + resultName);
        if (out == Fluids.EMPTY) return;
        List<FluidStack> in = new ArrayList<>();
        for (FluidStack s : inputs) if (!s.isEmpty()) in.add(s);
        if (in.size() < 2) return; // unresolved fluids collapse the mix; skip
        // The output is always one UNIT. For example, crimson_steel turns 810 crimson iron + 200
        // blaze + 100 magma cream into 90 mB.
        AlloyRecipe recipe = new AlloyRecipe(in, new FluidStack(out, UNIT), temp);
        // No advancement is attached.
        output.accept(id("alloying/" + resultName), recipe, null);
    }

    // 3) Uru Metal — vanilla 3x3 ingot/nugget/block crafting.
    private void uruCrafting(RecipeOutput output) {
        Item ingot = ModItems.URU_METAL_INGOT.get();
        Item nugget = ModItems.URU_METAL_NUGGET.get();
        Item block = ModItems.URU_METAL_BLOCK_ITEM.get();
        // Nugget <-> ingot and ingot <-> block are both reversible.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, nugget, 9).requires(ingot)
                .unlockedBy("has_ingot", has(ingot)).save(output, id("crafting/uru_metal_nugget_from_ingot"));
        // The ratios 9 nuggets = 1 ingot and 9 ingots = 1 block match the 10/90/810 mB melting
        // amounts.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ingot)
                .pattern("NNN").pattern("NNN").pattern("NNN").define('N', nugget)
                .unlockedBy("has_nugget", has(nugget)).save(output, id("crafting/uru_metal_ingot_from_nuggets"));
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, block)
                .pattern("III").pattern("III").pattern("III").define('I', ingot)
                .unlockedBy("has_ingot", has(ingot)).save(output, id("crafting/uru_metal_block"));
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ingot, 9).requires(block)
                .unlockedBy("has_block", has(block)).save(output, id("crafting/uru_metal_ingot_from_block"));
    }

    // ---- helpers -------------------------------------------------------

    private void melting(RecipeOutput output, Ingredient in, Fluid fluid, int amount, int temp, int time, String path) {
        ModRecipes.MeltingRecipe recipe = new ModRecipes.MeltingRecipe(in, new FluidStack(fluid, amount), fuelForTemp(temp), temp, time);
        output.accept(id(path), recipe, null);
    }

    private void castingTable(RecipeOutput output, Fluid fluid, int amount, Item cast, boolean consumeCast,
                              Item result, int time, String path) {
        ModRecipes.CastingTableRecipe recipe = new ModRecipes.CastingTableRecipe(
                Ingredient.of(cast), consumeCast, new FluidStack(fluid, amount), new ItemStack(result), time);
        output.accept(id(path), recipe, null);
    }

    /** Molten fluid -> a full block in the casting basin. */
    private void castingBasin(RecipeOutput output, Fluid fluid, int amount, Item result, int time, String path) {
        ModRecipes.CastingBasinRecipe recipe = new ModRecipes.CastingBasinRecipe(
                new FluidStack(fluid, amount), new ItemStack(result), time);
        output.accept(id(path), recipe, null);
    }

    /** Lava up to 1000 degrees, molten blaze above (lava if blaze is missing). */
    private FluidStack fuelForTemp(int temp) {
        // 1000 is inclusive: azure_silver (1000) melts with lava and azure_electrum (1100) with
        // molten blaze. Either fuel is 50 mB.
        if (temp <= 1000) return new FluidStack(Fluids.LAVA, 50);
        Fluid blaze = fluid(H + ":molten_blaze");
        return blaze == Fluids.EMPTY ? new FluidStack(Fluids.LAVA, 50) : new FluidStack(blaze, 50);
    }

    // Hephaestus molten fluid {namespace}:molten_{name}
    private static Fluid heph(String name) { return fluid(H + ":molten_" + name); }
    // our own generated molten fluid
    private static Fluid self(String name) { return fluid(HephaestusSilentGear.MODID + ":molten_" + name); }

    /**
     * A malformed id makes parse throw; a well-formed but unregistered one returns Fluids.EMPTY.
     */
    private static Fluid fluid(String id) { return BuiltInRegistries.FLUID.get(ResourceLocation.parse(id)); }

    private static Item item(String id) {
        // Unregistered ids return AIR, which is mapped to null so callers can test for null.
        Item i = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
        return i == Items.AIR ? null : i;
    }

    /** {ns}:{name}_ingot item, or null if the item isn't registered. */
    private static Item ingotOf(String ns, String name) { return item(ns + ":" + name + "_ingot"); }

    /** A c:<path> item tag as a melting Ingredient. */
    private static Ingredient cTag(String path) {
        return Ingredient.of(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", path)));
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(HephaestusSilentGear.MODID, path);
    }
}
