// Stand-in for the Hephaestus mod: fluids, ingot cast and recipe types; its smeltery is not rebuilt here.
package com.tallavel;

import java.util.*;

import com.tallavel.setup.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.registries.*;

@Mod("hephaestus")
public class Hephaestus {
    public Hephaestus(IEventBus modEventBus, ModContainer modContainer) {
        DeferredRegister<Fluid> fluids = DeferredRegister.create(BuiltInRegistries.FLUID, "hephaestus");
        for (String name : List.of("gold", "blaze", "magma_cream", "ender", "shulker_shell", "ancient_debris", "netherite")) {
            fluids.register("molten_" + name, Fluid::new);
        }
        DeferredRegister.Items items = DeferredRegister.createItems("hephaestus");
        items.register("ingot_cast", () -> new Item(new Item.Properties()));

        fluids.register(modEventBus);
        items.register(modEventBus);
        ModRecipes.RECIPE_TYPES.register(modEventBus);
        ModRecipes.RECIPE_SERIALIZERS.register(modEventBus);
    }
}
