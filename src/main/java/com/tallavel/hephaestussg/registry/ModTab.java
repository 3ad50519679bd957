package com.tallavel.hephaestussg.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the mod's single creative tab, which uses the pickaxe cast as its icon and lists every
 * item the mod adds.
 */
public class ModTab {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB, "hephaestus_sg"
    );

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = TABS.register(
            "main",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.hephaestus_sg"))
                    .icon(() -> new ItemStack(ModItems.CASTS.get("pickaxe").get()))
                    .displayItems((params, output) -> {
                        // Items are listed in this order: casts in CAST_NAMES order, then the uru
                        // ingot, nugget and block, then one bucket for each metal. The buckets are
                        // missing if ModFluids.register() never filled SETS.
                        ModItems.CASTS.values().forEach(i -> output.accept(i.get()));
                        output.accept(ModItems.URU_METAL_INGOT.get());
                        output.accept(ModItems.URU_METAL_NUGGET.get());
                        output.accept(ModItems.URU_METAL_BLOCK_ITEM.get());
                        ModFluids.SETS.values().forEach(set -> output.accept(set.bucket.get()));
                    })
                    .build()
    );
}
