/*
 * Fills the en_us language file with names for the creative tab, each cast, the JEI category, the
 * Uru Metal items, block and material, and three entries per ModFluids.Metal. Cast and molten
 * names come from internal names through titleCase, so a name added to CAST_NAMES or a new Metal
 * gets its display text without changes here.
 */
package com.tallavel.hephaestussg.datagen;

import com.tallavel.hephaestussg.HephaestusSilentGear;
import com.tallavel.hephaestussg.registry.ModFluids;
import com.tallavel.hephaestussg.registry.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

/** English names for every generated entry. */
public class ModLanguageProvider extends LanguageProvider {

    public ModLanguageProvider(PackOutput output) {
        super(output, HephaestusSilentGear.MODID, "en_us");
    }

    @Override
    protected void addTranslations() {
        add("itemGroup.hephaestus_sg", "Hephaestus: Silent Gear");

        for (String name : ModItems.CAST_NAMES) {
            // A cast name such as prospector_hammer gives the key
            // item.hephaestus_sg.prospector_hammer_cast with the value Prospector Hammer Cast.
            add("item." + HephaestusSilentGear.MODID + "." + name + "_cast", titleCase(name) + " Cast");
        }

        add("jei.hephaestus_sg.sg_casting", "Silent Gear Casting");

        add("item.hephaestus_sg.uru_metal_ingot", "Uru Metal Ingot");
        add("item.hephaestus_sg.uru_metal_nugget", "Uru Metal Nugget");
        add("block.hephaestus_sg.uru_metal_block", "Block of Uru Metal");

        add("material.hephaestus_sg.uru_metal", "Uru Metal");

        for (var metal : ModFluids.Metal.values()) {
            String pretty = "Molten " + titleCase(metal.name);
            add("fluid.hephaestus_sg.molten_" + metal.name, pretty);
            add("item.hephaestus_sg.molten_" + metal.name + "_bucket", pretty + " Bucket");
            add("block.hephaestus_sg.molten_" + metal.name + "_block", pretty);
        }
    }

    /**
     * Splits on underscores, uppercases the first letter of each non-empty part and joins the
     * parts with spaces. Doubled or edge underscores leave empty parts, which are skipped, and
     * trim drops the final space. So azure_silver gives Azure Silver, and an empty string gives an
     * empty string.
     */
    private static String titleCase(String s) {
        String[] parts = s.split("_");
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p.isEmpty()) continue;
            sb.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1)).append(' ');
        }
        return sb.toString().trim();
    }
}
