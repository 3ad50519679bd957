// Stand-in for Silent Gear's MaterialInstance.
package net.silentchaos512.gear.gear.material;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.silentchaos512.gear.*;

public record MaterialInstance(ResourceLocation id) {
    public static MaterialInstance from(ItemStack stack) {
        return SilentGear.MATERIALS.entrySet().stream().filter(e -> e.getValue().get() == stack.getItem()).findFirst()
                .map(e -> new MaterialInstance(ResourceLocation.fromNamespaceAndPath("silentgear", e.getKey()))).orElse(null);
    }
}
