/*
 * Registers the mod's items and its one block: a cast item for every name in CAST_NAMES, plus the
 * uru metal block, its block item, an ingot and a nugget. CASTS maps each short name to its holder
 * in CAST_NAMES order, and other code uses it to look casts up, for example the pickaxe icon of
 * the creative tab.
 */
package com.tallavel.hephaestussg.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * Declared before the static block below, because static initializers run in source order and
     * the cast loop needs ITEMS to exist.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("hephaestus_sg");
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("hephaestus_sg");

    public static final Map<String, DeferredItem<Item>> CASTS = new LinkedHashMap<>();
    public static final String[] CAST_NAMES = {
            "sword", "katana", "machete",
            "spear", "trident", "mace", "knife", "dagger",
            "pickaxe", "shovel", "axe", "paxel", "hammer", "excavator", "hoe", "mattock", "prospector_hammer", "saw", "sickle",
            "shears", "fishing_rod", "bow", "crossbow", "slingshot", "arrow",
            "ring", "bracelet", "necklace",
            "helmet", "chestplate", "leggings", "boots", "shield",
            "tool_rod", "tip"
    };
    static {
        for (String name : CAST_NAMES) {
            // Keyed by the bare name but registered with a _cast suffix, so sword becomes
            // sword_cast.
            CASTS.put(name, registerItem(name + "_cast"));
        }
    }

    /**
     * Registers a plain item with default properties.
     */
    public static DeferredItem<Item> registerItem(String name) {
        return registerItem(name, () -> new Item(new Item.Properties()));
    }

    public static DeferredItem<Item> registerItem(String name, Supplier<Item> supplier) {
        return ITEMS.register(name, supplier);
    }

    public static final DeferredBlock<Block> URU_METAL_BLOCK = BLOCKS.register(
            "uru_metal_block",
            () -> new Block(
                    BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERITE_BLOCK)
            )
    );
    /**
     * The supplier defers URU_METAL_BLOCK.get() until item registration, after blocks exist.
     */
    public static final DeferredItem<BlockItem> URU_METAL_BLOCK_ITEM = ITEMS.register(
            "uru_metal_block",
            () -> new BlockItem(URU_METAL_BLOCK.get(), new Item.Properties())
    );

    public static final DeferredItem<Item> URU_METAL_INGOT = registerItem("uru_metal_ingot");
    public static final DeferredItem<Item> URU_METAL_NUGGET = registerItem("uru_metal_nugget");
}
