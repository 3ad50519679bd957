// Stand-in for Hephaestus's MoltenFluidType; its rendering is the client's work.
package com.tallavel.registry.fluids;

import net.neoforged.neoforge.fluids.*;

public class MoltenFluidType extends FluidType {
    public MoltenFluidType(Properties properties, int color) { super(properties); }
}
