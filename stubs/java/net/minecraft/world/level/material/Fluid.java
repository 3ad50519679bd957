// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;

/**
 * Concrete, so Fluids can build plain instances, while the game's Fluid is abstract.
 */
public class Fluid {
    public Holder.Reference<Fluid> builtInRegistryHolder() { return BuiltInRegistries.FLUID.holder(this); }

    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.FLUID.getKey(this)); }
}
