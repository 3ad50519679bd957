// Stand-in for NeoForge's FluidStack.
package net.neoforged.neoforge.fluids;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.material.*;

public class FluidStack {
    /**
     * Takes any int amount and no components, whereas NeoForge requires a positive amount and
     * reads components too.
     */
    public static final Codec<FluidStack> CODEC = RecordCodecBuilder.create(i -> i.group(
            BuiltInRegistries.FLUID.byNameCodec().fieldOf("id").forGetter(FluidStack::getFluid),
            Codec.INT.fieldOf("amount").forGetter(FluidStack::getAmount)
    ).apply(i, FluidStack::new));

    private final Fluid fluid;
    private final int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid getFluid() { return fluid; }

    public int getAmount() { return amount; }

    public boolean isEmpty() { return fluid == Fluids.EMPTY || amount <= 0; }

    public boolean is(Fluid other) { return fluid == other; }
}
