// Stand-in for Silent Gear's PartMaterialIngredient.
package net.silentchaos512.gear.crafting.ingredient;

import com.mojang.serialization.*;

import java.util.stream.*;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.silentchaos512.gear.*;

public record PartMaterialIngredient(ResourceLocation part) {
    public static final Codec<PartMaterialIngredient> CODEC = ResourceLocation.CODEC.fieldOf("part").codec()
            .xmap(PartMaterialIngredient::new, PartMaterialIngredient::part);
    public static final StreamCodec<RegistryFriendlyByteBuf, PartMaterialIngredient> STREAM_CODEC = StreamCodec.of(
            (buffer, ingredient) -> buffer.writeUtf(ingredient.part.toString()),
            buffer -> new PartMaterialIngredient(ResourceLocation.parse(buffer.readUtf())));

    public Stream<ItemStack> getItems() { return SilentGear.MATERIALS.values().stream().map(item -> new ItemStack(item.get())); }
}
