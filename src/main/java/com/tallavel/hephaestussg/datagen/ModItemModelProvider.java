/*
 * Generates this mod's item model files during data generation. Each CAST_TEXTURES entry becomes a
 * flat item/generated model, named after its key plus "_cast", whose single layer points at the
 * texture named by its value. The Uru ingot and nugget get flat sprites, and the Uru block item
 * inherits its block model. Every ModFluids.Metal gets a bucket model built on NeoForge's bucket
 * parent, with the dynamic fluid container loader bound to that metal's source fluid, so one model
 * shape serves all the molten buckets.
 */
package com.tallavel.hephaestussg.datagen;

import com.tallavel.hephaestussg.HephaestusSilentGear;
import com.tallavel.hephaestussg.registry.ModFluids;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.client.model.generators.loaders.DynamicFluidContainerModelBuilder;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Item models for this mod.
 *
 * Cast models point at textures under this mod's item/silentgear/ folder.
 */
public class ModItemModelProvider extends ItemModelProvider {

    /**
     * Passing MODID makes modLoc resolve paths inside this mod's namespace.
     */
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, HephaestusSilentGear.MODID, existingFileHelper);
    }

    /** cast base -> cast texture name. */
    static final Map<String, String> CAST_TEXTURES = new LinkedHashMap<String, String>() {{
        // Keys name the model and values name the texture, and the two need not match: "boots"
        // yields the model boots_cast drawing item/silentgear/boot_plates_cast. Insertion order is
        // kept, so models are produced in the order listed here.
        put("sword", "sword_blade_cast");   put("katana", "katana_blade_cast");
        put("machete", "machete_blade_cast"); put("spear", "spear_tip_cast");
        put("trident", "trident_prongs_cast"); put("mace", "mace_core_cast");
        put("knife", "knife_blade_cast");   put("dagger", "dagger_blade_cast");
        put("pickaxe", "pickaxe_head_cast"); put("shovel", "shovel_head_cast");
        put("axe", "axe_head_cast");        put("paxel", "paxel_head_cast");
        put("hammer", "hammer_head_cast");  put("excavator", "excavator_head_cast");
        put("hoe", "hoe_head_cast");        put("mattock", "mattock_head_cast");
        put("prospector_hammer", "prospector_hammer_head_cast"); put("saw", "saw_blade_cast");
        put("sickle", "sickle_blade_cast"); put("shears", "shear_blades_cast");
        put("fishing_rod", "fishing_reel_and_hook_cast"); put("bow", "bow_limbs_cast");
        put("crossbow", "crossbow_limbs_cast"); put("slingshot", "slingshot_limbs_cast");
        put("arrow", "arrow_heads_cast"); put("ring", "ring_shank_cast");
        put("bracelet", "bracelet_band_cast"); put("necklace", "necklace_chain_cast");
        put("helmet", "helmet_plates_cast"); put("chestplate", "chestplate_plates_cast");
        put("leggings", "leggings_plates_cast"); put("boots", "boot_plates_cast");
        put("shield", "shield_plate_cast");
        put("tool_rod", "tool_rod_cast");
        put("tip", "tip_cast");
    }};

    @Override
    protected void registerModels() {
        // Parsed without a namespace, this is minecraft:item/generated, the vanilla flat-sprite
        // parent.
        var generated = ResourceLocation.parse("item/generated");

        // Casts.
        for (var e : CAST_TEXTURES.entrySet()) {
            singleTexture(e.getKey() + "_cast", generated, "layer0",
                    modLoc("item/silentgear/" + e.getValue()));
        }

        // Uru Metal ingot, nugget and block item.
        singleTexture("uru_metal_ingot", generated, "layer0", modLoc("item/uru_metal_ingot"));
        singleTexture("uru_metal_nugget", generated, "layer0", modLoc("item/uru_metal_nugget"));
        // This item model has no texture of its own; it only inherits block/uru_metal_block, which
        // withExistingParent checks through the ExistingFileHelper.
        withExistingParent("uru_metal_block", modLoc("block/uru_metal_block"));

        // Molten buckets use the NeoForge dynamic fluid container loader so
        // each bucket shows its metal's source fluid.
        for (var metal : ModFluids.Metal.values()) {
            // For a metal whose name is crimson_iron, this writes molten_crimson_iron_bucket. The
            // loader draws the fluid given to .fluid, which here is the source form rather than
            // the flowing one.
            withExistingParent("molten_" + metal.name + "_bucket", ResourceLocation.fromNamespaceAndPath("neoforge", "item/bucket"))
                    .customLoader(DynamicFluidContainerModelBuilder::begin)
                    .fluid(ModFluids.SETS.get(metal).source.get());
        }
    }
}
