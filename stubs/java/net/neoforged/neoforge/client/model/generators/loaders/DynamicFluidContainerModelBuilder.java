// Stand-in for NeoForge's DynamicFluidContainerModelBuilder.
package net.neoforged.neoforge.client.model.generators.loaders;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.client.model.generators.*;

public class DynamicFluidContainerModelBuilder {
    private final ItemModelBuilder parent;

    private DynamicFluidContainerModelBuilder(ItemModelBuilder parent) {
        this.parent = parent;
        parent.json.addProperty("loader", "neoforge:fluid_container");
    }

    public static DynamicFluidContainerModelBuilder begin(ItemModelBuilder parent) {
        return new DynamicFluidContainerModelBuilder(parent);
    }

    /**
     * Writes straight into the parent JSON, whereas NeoForge's builder writes its fields when the
     * model is serialized.
     */
    public DynamicFluidContainerModelBuilder fluid(Fluid fluid) {
        parent.json.addProperty("fluid", BuiltInRegistries.FLUID.getKey(fluid).toString());
        return this;
    }
}
