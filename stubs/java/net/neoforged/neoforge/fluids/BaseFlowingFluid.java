// Stand-in for NeoForge's BaseFlowingFluid; how the fluid flows is the engine's work.
package net.neoforged.neoforge.fluids;

import java.util.function.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public abstract class BaseFlowingFluid extends FlowingFluid {
    public static class Properties {
        /**
         * These suppliers, and the bucket and block given below, are ignored, whereas NeoForge
         * keeps them to link fluid, bucket and block.
         */
        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {}

        public Properties bucket(Supplier<? extends Item> bucket) { return this; }

        public Properties block(Supplier<? extends LiquidBlock> block) { return this; }
    }

    public static class Source extends BaseFlowingFluid {
        public Source(Properties properties) {}
    }

    public static class Flowing extends BaseFlowingFluid {
        public Flowing(Properties properties) {}
    }
}
