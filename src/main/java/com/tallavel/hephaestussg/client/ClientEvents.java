/*
 * Hooks a listener onto the mod bus. When NeoForge fires RegisterClientExtensionsEvent, the
 * listener gives each fluid type in ModFluids.SETS its own anonymous IClientFluidTypeExtensions.
 * The texture locations are constants, while the tint is read from the set that the loop captured.
 */
package com.tallavel.hephaestussg.client;

import com.tallavel.hephaestussg.HephaestusSilentGear;
import com.tallavel.hephaestussg.registry.ModFluids;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/** Client-only handlers: every molten fluid shares one pair of textures, tinted with its metal's color. */
public class ClientEvents {
    /**
     * Both paths sit under block/ in this mod's namespace, and LoadTest checks that
     * textures/<path>.png exists for each.
     */
    private static final ResourceLocation STILL = ResourceLocation.fromNamespaceAndPath(HephaestusSilentGear.MODID, "block/molten_metal_still");
    private static final ResourceLocation FLOWING = ResourceLocation.fromNamespaceAndPath(HephaestusSilentGear.MODID, "block/molten_metal_flow");

    public static void register(IEventBus modEventBus) {
        modEventBus.addListener(ClientEvents::registerClientExtensions);
    }

    private static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        for (ModFluids.MoltenFluidSet set : ModFluids.SETS.values()) {
            // set.fluidType.get() resolves a deferred holder, so the holder must already be filled
            // when this event fires.
            event.registerFluidType(new IClientFluidTypeExtensions() {
                @Override
                public ResourceLocation getStillTexture() {
                    return STILL;
                }

                @Override
                public ResourceLocation getFlowingTexture() {
                    return FLOWING;
                }

                @Override
                public int getTintColor() {
                    // Each iteration captures its own set, so every fluid type reports its own
                    // metal's color rather than the last set's color.
                    return set.tintColor;
                }
            }, set.fluidType.get());
        }
    }
}
